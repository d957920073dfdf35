/*
 * Shows one saved photo as a PhotoCard. launch passes its path and source type as extras, onCreate
 * builds the card and adds its view to the container, and onDestroy tears it down. A missing
 * sourceType extra reads as -1.
 */
package com.drarerix.camera.resultpage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.aoey.beauty.selfie.camera.R;
import com.dravorio.BaseActivity;
import com.dravorio.CardData;

/**
 * The result page that a save opens: the saved photo's card. sourceType 0 is the editor, 1 the
 * collage.
 */
public class ResultActivity extends BaseActivity {

    private PhotoCard card;

    public static void launch(Context context, String path, int sourceType) {
        context.startActivity(new Intent(context, ResultActivity.class)
            .putExtra("path", path).putExtra("sourceType", sourceType));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.result_page);
        ViewGroup container = findViewById(R.id.result_page_card);
        card = new PhotoCard(this, new CardData(getIntent().getStringExtra("path")),
            getIntent().getIntExtra("sourceType", -1));
        container.addView(card.getView(container));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending messages on the card's handler are removed before release, so none of them runs
        // against a released card after the activity is gone.
        card.handler.removeCallbacksAndMessages(null);
        card.release();
    }
}

/*
 * Lists phone albums in a three-column grid. The albums field must be set from outside before
 * onResume, which refills the adapter from it each time; onViewCreated creates the adapter first,
 * and AlbumClickListener receives this fragment to handle taps. Bindings are released in
 * onDestroyView.
 */
package com.drarerix.camera.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.aoey.beauty.selfie.camera.R;
import com.dravorio.AlbumAdapter;
import com.dravorio.AlbumClickListener;
import com.dravorio.PageTracker;
import com.drarerix.camera.beans.PhoneAlbumItem;

import java.util.ArrayList;

public class PhoneAlbumsFragment extends Fragment {

    @BindView(R.id.or)
    RecyclerView mRecyclerview;

    public String albumName;
    public ArrayList<PhoneAlbumItem> albums;
    Unbinder unbinder;
    private AlbumAdapter adapter;
    private View rootView;

    private void initRecyclerView(){
        adapter = new AlbumAdapter(getContext(), false);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        mRecyclerview.setLayoutManager(layoutManager);
        mRecyclerview.setAdapter(adapter);
        mRecyclerview.setHasFixedSize(true);
        adapter.setOnItemClickListener(new AlbumClickListener(this));
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.eu, null);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound recycler view when the view goes away.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        PageTracker.trackPage(this);
        // Nothing is shown when no album list was given.
        if (albums != null) {
            for (PhoneAlbumItem item : albums) {
                item.getUri();
                item.getName();
                item.getPhotoUriList();
            }


            // The adapter takes Object items, so the albums are copied into an Object list.
            ArrayList<Object> objects = new ArrayList<>();
            for (PhoneAlbumItem item : albums) {
                objects.add(item);
            }
            // Clearing first keeps repeated resumes from adding the same albums twice.
            adapter.clear();
            adapter.addAll(objects);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Creates the adapter here so it already exists when onResume fills it.
        initRecyclerView();
    }
}

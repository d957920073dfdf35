/*
 * Holds the metadata of one store resource, moves it between Android components as a Parcelable,
 * and derives its remote image and zip addresses from the numeric id. The Parcel constructor reads
 * fields in exactly the order writeToParcel writes them, so the two must change together.
 * isDownLoaded() asks DownloadManager whether the zip for this type and id is already in place.
 */
package com.drarerix.camera.beans.store;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravorio.DownloadManager;
import com.dravorio.DownloadTask;
import com.dravorio.FileUtil;

public class StoreItemBean implements Parcelable {

    private String type;
    private String name;
    private int id;
    private String context;
    private String posterType;
    private String category;
    private String parentId;
    private int count;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    private long fileLength;
    private String fileMd5;

    /**
     * Selection state for lists; starts false and travels through the parcel as one byte.
     */
    private boolean checked = false;
    /**
     * Written to and read from the parcel, but isDownLoaded() computes its answer from the
     * download state rather than returning this field.
     */
    private boolean isDownLoaded = false;

    private int level;
    private int flag;


    public String getPosterType() {
        return posterType;
    }

    public void setPosterType(String posterType) {
        this.posterType = posterType;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isDownLoaded() {
        // Relative path is type, a slash, then id and ".zip"; for type "t" and id 12 it is
        // "t/12.zip".
        final String downLoadPath = getType() + "/" + getId() + ".zip";
        // The task carries the zip address, the expected MD5 and length, so the manager can match
        // an existing file against them.
        final DownloadTask downloadItem = new DownloadTask(downLoadPath,getZipUrl(),getFileMd5(),getFileLength(),0,0);
        // FileUtil turns the relative path into the destination path that DownloadManager checks.
        final String destPath = FileUtil.getFilePath(downLoadPath);
        return DownloadManager.getInstance().isDownloaded(destPath,downloadItem);
    }

    public void setDownLoaded(boolean downLoaded) {
        isDownLoaded = downLoaded;
    }

    public StoreItemBean() {
    }

    // 这个接口实现了从Parcel容器读取StoreItemBean数据，并返回StoreItemBean对象给逻辑层使用
    // 实现Parcelable.Creator接口对象名必须为CREATOR
    // 反序列化对象
    public static final Creator<StoreItemBean> CREATOR = new Creator<StoreItemBean>() {
        @Override
        public StoreItemBean createFromParcel(Parcel parcel) {
            return new StoreItemBean(parcel);
        }

        @Override
        public StoreItemBean[] newArray(int size) {
            return new StoreItemBean[size];
        }
    };

    /**
     * Reads seven strings, two ints, one long, two bytes and two more ints, in the same order as
     * writeToParcel; any reordering on one side shifts every later field.
     */
    public StoreItemBean(Parcel parcel) {
        this.type = parcel.readString();
        this.name = parcel.readString();
        this.context = parcel.readString();
        this.posterType = parcel.readString();
        this.category = parcel.readString();
        this.parentId = parcel.readString();
        this.fileMd5 = parcel.readString();
        this.id = parcel.readInt();
        this.count = parcel.readInt();
        this.fileLength = parcel.readLong();
        // A nonzero byte means true, matching the 1/0 written for each boolean.
        this.checked = parcel.readByte() != 0;
        this.isDownLoaded = parcel.readByte() != 0;
        this.level = parcel.readInt();
        this.flag = parcel.readInt();
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object writes no file descriptors.
        return 0;
    }

    // 将我们的对象序列化为一个Parcel对象，即：将类的数据写入外部提供Parcel中，打包需要传递的数据
    // 序列化对象
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(type);  //type
        out.writeString(name);  //name
        out.writeString(context); //context
        out.writeString(posterType); //posterType
        out.writeString(category); //category
        out.writeString(parentId); //parentId
        out.writeString(fileMd5); //fileMd5
        out.writeInt(id); //id
        out.writeInt(count); //count
        out.writeLong(fileLength); //filelength
        // Parcel here stores each boolean as one byte, 1 for true and 0 for false.
        out.writeByte((byte) (checked ? 1 : 0));
        out.writeByte((byte) (isDownLoaded ? 1 : 0));
        out.writeInt(level);//level
        out.writeInt(flag);//flag
    }


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }
    /**
     * Every address getter below is built only from id; with id 12 this one ends in
     * "12/thumbnail.png".
     */
    public String getThumbnailUrl(){
            return "https://api.store.example/resource/"+id+"/thumbnail.png";
    }

    public String getHeaderImageUrl(){
        return "https://api.store.example/resource/"+id+"/head.png";
    }
    public String getNormalImageUrl(){
        return "https://api.store.example/resource/"+id+"/normal.jpg";
    }
    /**
     * The index is appended as is, so index 3 gives a name ending "img3.png".
     */
    public String getFontImgUrl(int index){
            return "https://api.store.example/resource/"+id+"/img"+index+".png";
    }
    public String getStickerThumbnailUrl(int index){
        return "https://api.store.example/resource/"+id+"/sticker-"+index+".png";
    }
    /**
     * The id appears twice, as folder and file name: id 12 ends in "12/12.zip", the address
     * isDownLoaded() passes into its task.
     */
    public String getZipUrl() {
        return "https://api.store.example/resource/"+id+"/"+id+".zip";
    }
    public String getThumbUrl(){
        return "https://api.store.example/resource/"+id+"/thumb.png";
    }
    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getFileLength() {
        return fileLength;
    }

    public void setFileLength(long fileLength) {
        this.fileLength = fileLength;
    }

    public String getFileMd5() {
        return fileMd5;
    }

    public void setFileMd5(String fileMd5) {
        this.fileMd5 = fileMd5;
    }

    @Override
    public String toString() {
        // Lists all fields except isDownLoaded, level and flag.
        return "StoreItemBean{" +
                "type='" + type + '\'' +
                ", name='" + name + '\'' +
                ", id=" + id +
                ", context='" + context + '\'' +
                ", posterType='" + posterType + '\'' +
                ", category='" + category + '\'' +
                ", parentId='" + parentId + '\'' +
                ", count=" + count +
                ", fileLength=" + fileLength +
                ", fileMd5='" + fileMd5 + '\'' +
                ", checked=" + checked  +
                '}';
    }
}

package imagedata;

import android.os.Parcel;
import android.os.Parcelable;

import model.Wallpaper;

/**
 * A wallpaper with its image URL and orientation, as the backend sends it ({"id","url","isPortrait"}).
 * It travels to the wallpaper screen as the Parcelable extra "imageData".
 */
public class ImageData extends Wallpaper implements Parcelable {
    public String url;
    public boolean isPortrait;

    public ImageData() {
    }

    public ImageData(String id, String url, boolean isPortrait) {
        this.id = id;
        this.url = url;
        this.isPortrait = isPortrait;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(url);
        dest.writeInt(isPortrait ? 1 : 0);
    }

    public static final Creator<ImageData> CREATOR = new Creator<ImageData>() {
        @Override
        public ImageData createFromParcel(Parcel source) {
            return new ImageData(source.readString(), source.readString(), source.readInt() == 1);
        }

        @Override
        public ImageData[] newArray(int size) {
            return new ImageData[size];
        }
    };
}

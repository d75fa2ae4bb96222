package imageload;

import android.content.*;
import android.net.*;
import android.provider.*;
import android.widget.*;

import androidx.fragment.app.*;

import com.bumptech.glide.*;
import com.luck.picture.lib.engine.*;
import com.yalantis.ucrop.*;

import java.util.*;

/** PictureSelector's image loading by Glide, and its crop step by the crop screen. */
public final class PictureEngine implements ImageEngine, CropFileEngine {
    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        Glide.with(context).resumeRequests();
    }

    @Override
    public void onStartCrop(Fragment fragment, Uri source, Uri destination, ArrayList<String> dataSource, int requestCode) {
        fragment.startActivityForResult(new Intent(fragment.getContext(), UCropActivity.class).setData(source)
                .putExtra(MediaStore.EXTRA_OUTPUT, destination), requestCode);
    }
}

package imageload;

import android.app.*;
import android.content.*;
import android.graphics.*;
import android.net.*;
import android.provider.*;
import android.widget.*;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.*;
import com.luck.picture.lib.engine.*;

import java.io.*;
import java.util.*;

/** PictureSelector's image loading, by Glide, and its crop step, to the centred square. */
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
        ContentResolver resolver = fragment.requireContext().getContentResolver();
        int result = Activity.RESULT_OK;
        try (OutputStream out = resolver.openOutputStream(destination)) {
            Bitmap image = BitmapFactory.decodeStream(resolver.openInputStream(source));
            int side = Math.min(image.getWidth(), image.getHeight());
            Bitmap.createBitmap(image, (image.getWidth() - side) / 2, (image.getHeight() - side) / 2, side, side).compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            result = Activity.RESULT_CANCELED;
        }
        // PictureSelector takes the crop as the result of a crop screen, the output under MediaStore.EXTRA_OUTPUT.
        fragment.onActivityResult(requestCode, result, new Intent().putExtra(MediaStore.EXTRA_OUTPUT, destination));
    }
}

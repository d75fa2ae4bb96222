package imageload;

import android.app.*;
import android.content.*;
import android.graphics.*;
import android.net.*;
import android.provider.*;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.engine.*;

import java.io.*;
import java.util.*;

/** Crops to the centred square. */
public final class SquareCropEngine implements CropFileEngine {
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
        // PictureSelector reads this as a crop screen's result.
        fragment.onActivityResult(requestCode, result, new Intent().putExtra(MediaStore.EXTRA_OUTPUT, destination));
    }
}

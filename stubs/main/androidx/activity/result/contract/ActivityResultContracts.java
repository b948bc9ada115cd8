// Stand-in for androidx.activity.result.contract.ActivityResultContracts (AAR-only): the photo picker, start-for-result and permission request contracts.
package androidx.activity.result.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.activity.result.PickVisualMediaRequest;
import b.n_2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ActivityResultContracts {
    private ActivityResultContracts() {
    }

    /** The system photo picker: the picked item's uri, or null when dismissed. */
    public static class PickVisualMedia extends ActivityResultContract<PickVisualMediaRequest, Uri> {
        @Override
        public Intent createIntent(Context context, PickVisualMediaRequest input) {
            // Always asks for the system photo picker intent, whereas the library falls back to a
            // document picker when that picker is not available.
            return new Intent(MediaStore.ACTION_PICK_IMAGES).setType(input.getMediaType());
        }

        @Override
        public Uri parseResult(int resultCode, Intent intent) {
            // Reads only getData, whereas the library also falls back to the first clip-data
            // item's uri.
            return resultCode == Activity.RESULT_OK && intent != null ? intent.getData() : null;
        }
    }

    /** Starts the intent it is given: the activity's result code and data. */
    public static class StartActivityForResult extends ActivityResultContract<Intent, androidx.activity.result.ActivityResult> {
        @Override
        public Intent createIntent(Context context, Intent input) {
            return input;
        }

        @Override
        public androidx.activity.result.ActivityResult parseResult(int resultCode, Intent intent) {
            return new androidx.activity.result.ActivityResult(resultCode, intent);
        }
    }

    /** A request for several permissions: each asked permission and whether it was granted. */
    public static class RequestMultiplePermissions extends ActivityResultContract<String[], Map<String, Boolean>> {
        @Override
        public Intent createIntent(Context context, String[] input) {
            return new Intent(n_2.ACTION_REQUEST_PERMISSIONS).putExtra(n_2.EXTRA_PERMISSIONS, input);
        }

        @Override
        public Map<String, Boolean> parseResult(int resultCode, Intent intent) {
            Map<String, Boolean> granted = new LinkedHashMap<>();
            if (resultCode != Activity.RESULT_OK || intent == null) {
                return granted;
            }
            String[] permissions = intent.getStringArrayExtra(n_2.EXTRA_PERMISSIONS);
            int[] results = intent.getIntArrayExtra(n_2.EXTRA_PERMISSION_GRANT_RESULTS);
            if (permissions == null || results == null) {
                return granted;
            }
            for (int i = 0; i < permissions.length && i < results.length; i++) {
                granted.put(permissions[i], results[i] == android.content.pm.PackageManager.PERMISSION_GRANTED);
            }
            return granted;
        }
    }
}

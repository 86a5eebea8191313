// Replacement for RxPermissions (com.tbruyelle.rxpermissions2; not served for AndroidX).
// Only the members the app calls: new RxPermissions(FragmentActivity), request(String...).
// Permissions are checked and asked through the Activity's own permission API (a headless
// fragment's requestPermissions), so the platform (or Robolectric's shadows) answers them.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {

    static final String TAG = "RxPermissions";

    private final FragmentActivity activity;

    public RxPermissions(@NonNull FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Emits true once when every permission is granted, false when any is denied.
     */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.defer(() -> {
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (!isGranted(permission)) missing.add(permission);
            }
            if (missing.isEmpty()) return Observable.just(true);
            return requestFragment().request(missing.toArray(new String[0]))
                    .map(results -> {
                        for (int result : results) {
                            if (result != PackageManager.PERMISSION_GRANTED) return false;
                        }
                        return results.length > 0;
                    });
        });
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private RxPermissionsFragment requestFragment() {
        FragmentManager fm = activity.getSupportFragmentManager();
        RxPermissionsFragment fragment = (RxPermissionsFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            fm.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }

    /** Headless fragment that asks for permissions and hands the results to a subject. */
    public static class RxPermissionsFragment extends Fragment {
        private static final int REQUEST_CODE = 42;
        private PublishSubject<int[]> subject;

        Observable<int[]> request(String[] permissions) {
            subject = PublishSubject.create();
            // Asked once the caller subscribes, so an answer cannot come before it listens.
            return subject.doOnSubscribe(d -> requestPermissions(permissions, REQUEST_CODE)).take(1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode == REQUEST_CODE && subject != null) {
                subject.onNext(grantResults);
                subject.onComplete();
            }
        }
    }
}

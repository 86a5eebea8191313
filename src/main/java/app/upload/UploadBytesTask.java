package app.upload;

import b.o.a.d.q;
import b.o.a.d.r;
import com.qiniu.android.storage.UploadManager;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import kotlin.jvm.internal.Intrinsics;

/**
 * Uploads an in-memory byte array. Results reach the emitter through one UploadLoggingCallback
 * that every step shares.
 */
public final class UploadBytesTask implements ObservableOnSubscribe {
   public final u this_upload;
   public final byte[] data;
   public final String key;
   public final String token;

   public UploadBytesTask(u upload, byte[] data, String key, String token) {
      this.this_upload = upload;
      this.data = data;
      this.key = key;
      this.token = token;
   }

   @Override
   public final void a(ObservableEmitter emitter) {
      u upload = this.this_upload;
      byte[] data = this.data;
      String key = this.key;
      String token = this.token;
      Intrinsics.checkNotNullParameter(upload, "$this_upload");
      Intrinsics.checkNotNullParameter(data, "$data");
      Intrinsics.checkNotNullParameter(key, "$key");
      Intrinsics.checkNotNullParameter(token, "$token");
      Intrinsics.checkNotNullParameter(emitter, "emitter");
      UploadLoggingCallback callback = new UploadLoggingCallback(emitter);
      b.o.a.d.o upToken = b.o.a.d.o.a(token);
      // The upload only goes ahead when u.a does not reject the arguments
      if (!u.a(key, data, null, token, upToken, callback)) {
         // The q thread starts only when b.o.a.c.i.a accepts the token with upload.b_4. The
         // dispatch below happens either way.
         if (b.o.a.c.i.a(token, upload.b_4)) {
            new Thread(new q(upload, token)).start();
         }

         b.o.a.a.f.b_2 report = new b.o.a.a.f.b_2();
         b.o.a.a.g reportInfo = new b.o.a.a.g(report);
         reportInfo.a("up_type", "uc_query");
         long size = data.length;
         // Progress is sized from data.length, so an empty array gives a size of 0.
         u.a progress = new u.a(callback, size);
         b.o.a.b.d dispatcher = upload.b_4.d;
         r task = new r(upload, data, key, upToken, progress, null, callback);
         dispatcher.b(reportInfo, token, task);
      }
   }
}

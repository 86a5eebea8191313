package app.upload;

import b.o.a.d.s;
import b.o.a.d.t;
import com.qiniu.android.storage.UploadManager;

import java.io.File;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import kotlin.jvm.internal.Intrinsics;

/**
 * File counterpart of UploadBytesTask. The file goes to u.a and t in place of a byte array.
 */
public final class UploadFileTask implements ObservableOnSubscribe {
   public final u this_upload;
   public final File file;
   public final String key;
   public final String token;

   public UploadFileTask(u upload, File file, String key, String token) {
      this.this_upload = upload;
      this.file = file;
      this.key = key;
      this.token = token;
   }

   @Override
   public final void a(ObservableEmitter emitter) {
      u upload = this.this_upload;
      File file = this.file;
      String key = this.key;
      String token = this.token;
      Intrinsics.checkNotNullParameter(upload, "$this_upload");
      Intrinsics.checkNotNullParameter(file, "$file");
      Intrinsics.checkNotNullParameter(key, "$key");
      Intrinsics.checkNotNullParameter(token, "$token");
      Intrinsics.checkNotNullParameter(emitter, "emitter");
      UploadResponseCallback callback = new UploadResponseCallback(emitter);
      b.o.a.d.o upToken = b.o.a.d.o.a(token);
      // The upload only goes ahead when u.a does not reject the arguments
      if (!u.a(key, null, file, token, upToken, callback)) {
         // The s thread starts only when b.o.a.c.i.a accepts the token. The upload is dispatched
         // regardless.
         if (b.o.a.c.i.a(token, upload.b_4)) {
            new Thread(new s(upload, token)).start();
         }

         b.o.a.a.f.b_2 report = new b.o.a.a.f.b_2();
         b.o.a.a.g reportInfo = new b.o.a.a.g(report);
         reportInfo.a("up_type", "uc_query");
         // Unlike the byte upload, no size or progress object is built here.
         upload.b_4.d.b(reportInfo, token, new t(upload, file, callback, key, upToken, null));
      }
   }
}

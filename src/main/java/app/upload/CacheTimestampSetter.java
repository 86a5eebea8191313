package app.upload;

import app.api.model.QiNiuTokenModel;
import io.reactivex.functions.Consumer;

/**
 * Stores the received token in QiniuUploader with the current time, replacing any token stored
 * before.
 */
public final class CacheTimestampSetter implements Consumer {
    public static final CacheTimestampSetter instance = new CacheTimestampSetter();

    @Override
    public final void b(Object obj) {
        QiNiuTokenModel qiNiuTokenModel = (QiNiuTokenModel) obj;
        QiniuUploader qiniuUploader = QiniuUploader.INSTANCE;
        QiniuUploader.token = new QiniuUploader.Token(qiNiuTokenModel.getQiniuToken(), System.currentTimeMillis());
    }
}

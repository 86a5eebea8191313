package app.upload;

import app.api.model.QiNiuTokenModel;
import io.reactivex.functions.Consumer;

/**
 * Stores the received token in Uploader with the current time, replacing any token stored
 * before.
 */
public final class CacheTimestampSetter implements Consumer {
    public static final CacheTimestampSetter instance = new CacheTimestampSetter();

    @Override
    public final void accept(Object obj) {
        QiNiuTokenModel qiNiuTokenModel = (QiNiuTokenModel) obj;
        Uploader.INSTANCE.setToken(new Uploader.Token(qiNiuTokenModel.getQiniuToken(), System.currentTimeMillis()));
    }
}

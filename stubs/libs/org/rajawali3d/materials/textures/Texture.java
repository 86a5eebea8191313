// Stand-in for Rajawali's org.rajawali3d.materials.textures.Texture (the served Rajawali 1.1.970
// does not fit the app's calls). Only the members the app calls; the bitmap is kept, not uploaded.
package org.rajawali3d.materials.textures;

import android.graphics.Bitmap;

/** A texture drawn from a bitmap. */
public class Texture extends ATexture {
    protected Bitmap mBitmap;

    public Texture(String textureName, Bitmap bitmap) {
        super(textureName);
        mBitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return mBitmap;
    }
}

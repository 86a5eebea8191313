// Stand-in for Rajawali's org.rajawali3d.materials.textures.ATexture (the served Rajawali 1.1.970
// does not fit the app's calls). Only the members the app calls.
package org.rajawali3d.materials.textures;

/** A named texture. */
public abstract class ATexture {
    protected String mTextureName;

    protected ATexture(String textureName) {
        mTextureName = textureName;
    }

    public String getTextureName() {
        return mTextureName;
    }
}

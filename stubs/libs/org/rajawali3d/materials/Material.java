// Stand-in for Rajawali's org.rajawali3d.materials.Material (the served Rajawali 1.1.970 does not fit the app's calls;
// shrunk callers name it l3.e.k.b). Only the members the app calls; no shader is built.
package org.rajawali3d.materials;

import org.rajawali3d.materials.textures.ATexture;

import java.util.ArrayList;
import java.util.List;

/** How a mesh is coloured: a base colour and, optionally, textures laid over it. */
public class Material {
    protected int mColor = 0xff000000;
    protected float mColorInfluence = 1;
    protected boolean mLightingEnabled;
    protected final List<ATexture> mTextureList = new ArrayList<>();

    public void setColor(int color) {
        mColor = color;
    }

    public int getColor() {
        return mColor;
    }

    public void setColorInfluence(float influence) {
        mColorInfluence = influence;
    }

    public float getColorInfluence() {
        return mColorInfluence;
    }

    public void enableLighting(boolean value) {
        mLightingEnabled = value;
    }

    public boolean lightingEnabled() {
        return mLightingEnabled;
    }

    public void addTexture(ATexture texture) {
        if (!mTextureList.contains(texture)) {
            mTextureList.add(texture);
        }
    }

    public List<ATexture> getTextureList() {
        return mTextureList;
    }
}

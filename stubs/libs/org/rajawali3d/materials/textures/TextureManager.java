// Stand-in for Rajawali's org.rajawali3d.materials.textures.TextureManager (the served Rajawali 1.1.970 does not fit the app's calls). Only the members the
// app calls: the singleton and the renderers it serves.
package org.rajawali3d.materials.textures;

import org.rajawali3d.renderer.Renderer;

import java.util.ArrayList;
import java.util.List;

/** Keeps track of the renderers that use Texture resources. */
public final class TextureManager {
    private static TextureManager instance;

    private final List<Renderer> mRenderers = new ArrayList<>();

    private TextureManager() {
    }

    public static synchronized TextureManager getInstance() {
        if (instance == null) {
            instance = new TextureManager();
        }
        return instance;
    }

    public void registerRenderer(Renderer renderer) {
        if (!mRenderers.contains(renderer)) {
            mRenderers.add(renderer);
        }
    }

    public void unregisterRenderer(Renderer renderer) {
        mRenderers.remove(renderer);
    }
}

/*
 * Reads GL_MAX_TEXTURE_SIZE, which needs a current GLES 2 context, by setting one up off-screen.
 * It initializes the default EGL display and picks the first RGBA8888 config with no depth or
 * stencil that can render GLES 2. It then creates a context and a 100x100 pbuffer surface, makes
 * them current, reads the limit, destroys both and terminates the display. BitmapLoadUtils uses
 * the result to cap sample factors.
 */
package media;

import android.opengl.EGL14;
import android.opengl.GLES20;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

public class GlUtils {

    /**
     * 创建临时的GLES 2.0上下文，返回此设备支持的最大纹理尺寸。
     */
    public static int getMaxTextureSize() {
        int[] version = new int[2];
        // 100x100 pbuffer surface
        int[] surfaceAttributes = {EGL10.EGL_WIDTH, 100, EGL10.EGL_HEIGHT, 100, EGL10.EGL_NONE};
        // Get EGL Display
        EGL10 egl = (EGL10) EGLContext.getEGL();
        EGLDisplay display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
        // Initialise
        egl.eglInitialize(display, version);
        // RGBA8888 without depth and stencil, renderable with GLES 2
        int[] configAttributes = {EGL10.EGL_DEPTH_SIZE, 0, EGL10.EGL_STENCIL_SIZE, 0, EGL10.EGL_RED_SIZE, 8, EGL10.EGL_GREEN_SIZE, 8,
                EGL10.EGL_BLUE_SIZE, 8, EGL10.EGL_ALPHA_SIZE, 8, EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL10.EGL_NONE};
        int[] configCount = new int[1];
        // The first call, given a null array, only counts matching configs, so the second call can
        // fill an array of exactly that size. Taking index 0 needs at least one match.
        egl.eglChooseConfig(display, configAttributes, null, 0, configCount);
        int totalConfigurations = configCount[0];
        EGLConfig[] eglConfigs = new EGLConfig[totalConfigurations];
        egl.eglChooseConfig(display, configAttributes, eglConfigs, totalConfigurations, configCount);
        EGLConfig config = eglConfigs[0];
        // GLES client version 2
        int[] contextAttributes = {EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL10.EGL_NONE};
        EGLContext context = egl.eglCreateContext(display, config, EGL10.EGL_NO_CONTEXT, contextAttributes);
        EGLSurface surface = egl.eglCreatePbufferSurface(display, config, surfaceAttributes);
        // glGetIntegerv reads from the current context, so this must run before the query.
        egl.eglMakeCurrent(display, surface, surface, context);
        int[] maxTextureSize = new int[1];
        // GL_MAX_TEXTURE_SIZE
        GLES20.glGetIntegerv(GLES20.GL_MAX_TEXTURE_SIZE, maxTextureSize, 0);
        // Release
        egl.eglDestroySurface(display, surface);
        egl.eglDestroyContext(display, context);
        egl.eglTerminate(display);
        return maxTextureSize[0];
    }
}

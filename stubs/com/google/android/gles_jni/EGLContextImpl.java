/*
 * Stand-in for the device's EGL driver, which does not exist under Robolectric: an EGL context
 * with no GL behind it. EGL10's constants build one; the device's own class loads the native GL.
 */
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL;

public class EGLContextImpl extends EGLContext {
	public EGLContextImpl(long context) {
	}

	@Override
	public GL getGL() {
		// Gives null here; Android's class returns a GL object.
		return null;
	}
}

/*
 * Creates an external OES texture and a SurfaceTexture bound to it, so decoded frames can be
 * sampled in GL. onFrameAvailable sets a flag; the render loop checks isFrameAvailable and then
 * calls updateTexImage, which clears the flag, latches the newest frame and refreshes the texture
 * transform.
 */
package com.bitmovin.player.core.gl;

import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.Matrix;

import java.nio.IntBuffer;

public class SurfaceTextureHolder implements SurfaceTexture.OnFrameAvailableListener {
    private boolean frameAvailable;
    private SurfaceTexture surfaceTexture;
    /**
     * A 4x4 matrix in GL column-major order; it stays identity until the first updateTexImage
     * fills it from the SurfaceTexture.
     */
    protected float[] transformMatrix = new float[16];
    private int textureId;

    public SurfaceTextureHolder() {
        IntBuffer allocate = IntBuffer.allocate(1);
        GLES20.glGenTextures(1, allocate);
        this.textureId = allocate.get(0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, this.textureId);
        // Linear filtering with edge clamping, since external textures allow neither mipmaps nor
        // repeat wrapping.
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        Matrix.setIdentityM(this.transformMatrix, 0);
        this.surfaceTexture = new SurfaceTexture(allocate.get(0));
        this.surfaceTexture.setOnFrameAvailableListener(this);
    }

    public int getTextureId() {
        return this.textureId;
    }

    public SurfaceTexture getSurfaceTexture() {
        return this.surfaceTexture;
    }

    public boolean isFrameAvailable() {
        return this.frameAvailable;
    }

    public void updateTexImage() {
        // The flag is cleared before latching, so a frame that arrives during the update sets it
        // again and is not missed.
        this.frameAvailable = false;
        this.surfaceTexture.updateTexImage();
        this.surfaceTexture.getTransformMatrix(this.transformMatrix);
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        this.frameAvailable = true;
    }
}

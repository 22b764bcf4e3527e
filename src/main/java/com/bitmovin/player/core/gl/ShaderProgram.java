/*
 * Links the given compiled shaders into one GL program at construction and throws if the program
 * cannot be created or linked, logging the link info log first.
 */
package com.bitmovin.player.core.gl;

import android.opengl.GLES20;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ShaderProgram {
    private static final Logger logger = LoggerFactory.getLogger(ShaderProgram.class);
    /**
     * The field initialiser runs before the constructor body, so a GL context must already be
     * current when the object is created; 0 means creation failed.
     */
    private int programId = GLES20.glCreateProgram();

    public ShaderProgram(Shader... shaders) {
        if (this.programId == 0) {
            throw new RuntimeException("failed creating program");
        }
        for (Shader shader : shaders) {
            GLES20.glAttachShader(this.programId, shader.getShaderId());
        }
        GLES20.glLinkProgram(this.programId);
        int[] iArr = new int[1];
        GLES20.glGetProgramiv(this.programId, GLES20.GL_LINK_STATUS, iArr, 0);
        if (iArr[0] == 1) {
            return;
        }
        logger.error("Could not link program: " + GLES20.glGetProgramInfoLog(this.programId));
        GLES20.glDeleteProgram(this.programId);
        throw new RuntimeException("failed creating program");
    }

    public int getProgramId() {
        return this.programId;
    }
}

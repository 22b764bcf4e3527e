/*
 * Looks up a uniform's location in a linked program once, then writes values to it with the GLES
 * call that matches the chosen UniformType; writes apply to whichever program is current through
 * glUseProgram.
 */
package com.bitmovin.player.core.gl;

import android.opengl.GLES20;

public class UniformSetter {
    private int location;
    private UniformType type;

    public enum UniformType {
        U1i,
        U1f,
        U2fv,
        U1fv,
        UMatrix4fv
    }

    public void setFloat(float value) {
        switch (this.type) {
            case U1i:
                // The value is truncated for integer uniforms such as samplers, so 2.9f uploads 2.
                GLES20.glUniform1i(this.location, (int) value);
                break;
            case U1f:
                GLES20.glUniform1f(this.location, value);
                break;
            case U2fv:
                GLES20.glUniform2fv(this.location, 1, new float[]{value}, 0);
                break;
            case UMatrix4fv:
                GLES20.glUniformMatrix2fv(this.location, 1, false, new float[]{value}, 0);
                break;
            default:
                break;
        }
    }

    public void setFloatArray(float[] values) {
        switch (this.type) {
            case U2fv:
                GLES20.glUniform2fv(this.location, 1, values, 0);
                break;
            case UMatrix4fv:
                // Needs at least 16 floats, read in column-major order because transpose is false.
                GLES20.glUniformMatrix4fv(this.location, 1, false, values, 0);
                break;
            case U1fv:
                GLES20.glUniform1fv(this.location, 1, values, 0);
                break;
            default:
                break;
        }
    }

    public UniformSetter(String name, UniformType uniformType, int programId) {
        this.type = uniformType;
        // A name the program does not use gives -1, and GL then ignores writes to it without an
        // error.
        this.location = GLES20.glGetUniformLocation(programId, name);
    }
}

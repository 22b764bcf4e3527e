/*
 * Compiles one GLES 2.0 shader from source at construction and throws if compilation fails. Before
 * compiling, it upgrades mediump to highp when the device reports usable high float precision for
 * that shader type. The GL calls need a current GL context.
 */
package com.bitmovin.player.core.gl;

import android.opengl.GLES20;

public class Shader {
    private int shaderId;
    private int type;

    public int getShaderId() {
        return this.shaderId;
    }

    public static String adjustPrecision(int shaderType, String source) {
        int[] iArr = new int[2];
        int[] iArr2 = new int[1];
        GLES20.glGetShaderPrecisionFormat(shaderType, GLES20.GL_HIGH_FLOAT, iArr, 0, iArr2, 0);
        // highp is used only if the precision and both range ends are non-zero; for example, a
        // range of 127/127 with precision 23 upgrades every mediump, while a reply with a zero
        // value keeps the source unchanged.
        return (iArr2[0] == 0 || iArr[0] == 0 || iArr[1] == 0) ? source : source.replaceAll("mediump", "highp");
    }

    public Shader(int shaderType, String source) {
        this.type = shaderType;
        String adjustPrecision = adjustPrecision(shaderType, source);
        int glCreateShader = GLES20.glCreateShader(shaderType);
        this.shaderId = glCreateShader;
        GLES20.glShaderSource(glCreateShader, adjustPrecision);
        GLES20.glCompileShader(this.shaderId);
        int[] iArr = new int[1];
        GLES20.glGetShaderiv(this.shaderId, GLES20.GL_COMPILE_STATUS, iArr, 0);
        if (iArr[0] == 0) {
            GLES20.glDeleteShader(this.shaderId);
            throw new RuntimeException("Could not compile shader " + shaderType + ": " + GLES20.glGetShaderInfoLog(this.shaderId));
        }
    }
}

/*
 * Holds one legend entry as a color string and a name; the color is kept unparsed, so its format
 * is whatever the caller supplies, and both are null until set.
 */
package kr.co.lanvetec.app.data.item;

/**
 * 차트 범례(색상, 항목명)
 */

public class ChartLegendItem {
    private String lgColor;
    private String lgName;


    public String getLgColor() {
        return lgColor;
    }

    public String getLgName() {
        return lgName;
    }


    public void setLgColor(String lgColor) {
        this.lgColor = lgColor;
    }

    public void setLgName(String lgName) {
        this.lgName = lgName;
    }
}

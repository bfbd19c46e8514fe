/*
 * Holds one recognized text item: its four-corner box, a confidence score, an integer type and the
 * recognized string. Instances are either created blank and filled field by field, or filled in
 * one call by createNew, and are then read through the getters.
 */
package cn.gardafen.ocr;

public class TextWithPos {
    //(x1,y1)->(x3,y3) 走向文字方向
    public float x1, y1;
    public float x2, y2;
    /**
     * Like every other field, the corners default to 0, so an instance from empty() or the no-arg
     * constructor has all four points at the origin.
     */
    public float x3 = 0, y3 = 0;
    public float x4 = 0, y4 = 0;
    public float score;
    /**
     * Starts as an empty string, so a blank instance returns "" from getResult rather than null.
     */
    public String result = "";
    public int type;
    public TextWithPos() {
    }

    public static TextWithPos empty() {
        return new TextWithPos();
    }

    /**
     * Parameters come in the order score, type, result, then the corners 1 to 4 as x,y pairs. All
     * coordinates are floats, so a swapped pair still compiles and only shows up as a wrong box.
     */
    public static TextWithPos createNew(float score, int type, String result,
                                        float x1,float y1,float x2,float y2,float x3,float y3,float x4,float y4) {
        TextWithPos textWithPos = new TextWithPos();
        textWithPos.score = score;
        textWithPos.result = result;
        textWithPos.type = type;
        textWithPos.x1 = x1;
        textWithPos.y1 = y1;

        textWithPos.x2 = x2;
        textWithPos.y2 = y2;

        textWithPos.x3 = x3;
        textWithPos.y3 = y3;

        textWithPos.x4 = x4;
        textWithPos.y4 = y4;

        return textWithPos;
    }

    public String getResult() {
        return result;
    }

    public float getScore() {
        return score;
    }

    public float getX1() {
        return x1;
    }

    public float getY1() {
        return y1;
    }

    public float getX2() {
        return x2;
    }

    public float getY2() {
        return y2;
    }

    public float getX3() {
        return x3;
    }

    public float getY3() {
        return y3;
    }

    public float getX4() {
        return x4;
    }

    public float getY4() {
        return y4;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public int getType() {
        return type;
    }

    @Override
    public String toString() {
        // The label reads "Response", and score and type are not printed; only the corners and the
        // text appear.
        return "Response{" +
                "x1=" + x1 +
                ", y1=" + y1 +
                ", x2=" + x2 +
                ", y2=" + y2 +
                ", x3=" + x3 +
                ", y3=" + y3 +
                ", x4=" + x4 +
                ", y4=" + y4 +
                ", result='" + result + '\'' +
                '}';
    }
}

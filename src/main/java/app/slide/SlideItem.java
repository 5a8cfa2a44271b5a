/*
 * Holds one carousel slide: its drawable resource and the levelName key that SlideClickListener
 * switches on.
 */
package app.slide;

public class SlideItem {
    public int imageRes;
    public String levelName;

    public SlideItem(int imageRes, String levelName) {
        this.imageRes = imageRes;
        this.levelName = levelName;
    }
}

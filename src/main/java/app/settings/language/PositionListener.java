/*
 * One-method callback contract that receives an int position value.
 */
package app.settings.language;

public interface PositionListener {
    void onPositionChanged(int position);
 }

package app.settings.language;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The screen that hosts a level list (LevelAdapter.host).
 */
public class GameActivityBase extends AppCompatActivity {
}

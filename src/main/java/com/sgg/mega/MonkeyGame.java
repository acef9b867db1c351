package com.sgg.mega;

import android.app.Activity;

/** The game's activity (smallest form for the billing files; the engine's owner writes the full class). */
public class MonkeyGame extends Activity {
}

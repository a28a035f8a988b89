/*
 * Shows text in a TextView one character at a time, typewriter style. animateText stores the text,
 * resets the position and starts typeRunnable on the handler, which then posts itself again after
 * characterDelay until all the text is shown.
 */
package com.rs.roblox.skins.textUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.TextView;

@SuppressLint("AppCompatCustomView")
public class Typewriter extends TextView {

    public CharSequence text;
    public int position;
    public long characterDelay = 500;
    public Handler handler = new Handler();

    public Typewriter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Runnable typeRunnable = new Runnable() {
        @Override
        public final void run() {
            // For "abc" the runs show "", "a", "ab" and "abc", leaving position at 1, 2, 3 and 4;
            // 4 <= 3 is false, so the runnable stops re-posting after four runs.
            setText(text.subSequence(0, position++));
            if (position <= text.length()) {
                handler.postDelayed(this, characterDelay);
            }
        }
    };

    /**
     * Types text from the start, one more character every characterDelay ms.
     */
    public void animateText(CharSequence text) {
        this.text = text;
        position = 0;
        // Drops any pending step of an earlier animation, so a restart doesn't leave two runnables
        // typing the same view.
        handler.removeCallbacks(typeRunnable);
        handler.post(typeRunnable);
    }

    public void setCharacterDelay(long characterDelay) {
        this.characterDelay = characterDelay;
    }
}

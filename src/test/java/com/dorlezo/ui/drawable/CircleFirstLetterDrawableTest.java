/*
 * Creates the first-letter drawable for a title, draws it on a canvas that records its circle, and
 * checks the letter, the circle's centre and radius, and its paint colour.
 */
package com.dorlezo.ui.drawable;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.core.content.ContextCompat;

import com.dorlezo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CircleFirstLetterDrawableTest {

  @Test
  public void drawsTheTitlesFirstLetterOnACircleOfTheTitlesColour() {
    Context context = RuntimeEnvironment.getApplication();
    // "ab" sums to 195: the fourth of the eight profile colours
    CircleFirstLetterDrawable drawable = CircleFirstLetterDrawable.create(context, "ab");
    // The letter is upper-cased, so "ab" shows as "A".
    assertEquals("A", drawable.text);

    float[] circle = new float[3];
    int[] colour = new int[1];
    // Bounds of 100 by 60 put the centre at (50, 30), and half the shorter side gives a radius of
    // 60 / 2 = 30.
    drawable.setBounds(0, 0, 100, 60);
    drawable.draw(new Canvas() {
      @Override
      public void drawCircle(float cx, float cy, float radius, Paint paint) {
        circle[0] = cx;
        circle[1] = cy;
        circle[2] = radius;
        colour[0] = paint.getColor();
      }
    });
    // Centred, as wide as the shorter side
    assertArrayEquals(new float[] {50f, 30f, 30f}, circle, 0f);
    assertEquals(ContextCompat.getColor(context, R.color.users_profile_color3), colour[0]);
  }
}

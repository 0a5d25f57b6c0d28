/*
 * Draws a vertical battery icon: a black stroked outline, a solid black head above it, and a fill
 * bar whose height and colour follow the power value. The size comes from the raw layout_width and
 * layout_height attributes read in the constructor. setPower stores a new value and triggers a
 * redraw.
 */
package com.obvelix.garsalor.presentation.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * onDraw builds new Paint and Rect objects on every pass, and this silences the lint warning about
 * that.
 */
@SuppressLint("DrawAllocation")
public class PowerBarView extends View {
  /**
   * Starts at 100, so a full green bar is drawn until setPower is called.
   */
  private int power = 100;
  /**
   * Pixel sizes, filled only by the AttributeSet constructor; with the single-argument constructor
   * they stay 0.
   */
  int width = 0;
  int height = 0;

  public PowerBarView(Context context) {
    super(context);
  }

  public PowerBarView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Attribute names are compared without a namespace, and each value is parsed from its raw
    // string.
    for (int i = 0; i < attrs.getAttributeCount(); i++) {
      String attribute = attrs.getAttributeValue(i);
      if ("layout_height".equals(attrs.getAttributeName(i))) {
        height = toPixels(context, parseDimension(attribute));
      } else if ("layout_width".equals(attrs.getAttributeName(i))) {
        width = toPixels(context, parseDimension(attribute));
      }
    }
  }

  /**
   * Drops every non-digit and divides by ten, rounding down: "40dp" becomes 4, and "12.5dp"
   * becomes 125, then 12. A value with no digits, such as "match_parent", leaves an empty string
   * and parseInt throws NumberFormatException.
   */
  private int parseDimension(String text) {
    Pattern p = Pattern.compile("[^0-9]");
    Matcher m = p.matcher(text);
    return Integer.parseInt(m.replaceAll("")) / 10;
  }

  @Override protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    // All geometry derives from the parsed size. With width 40 and height 100: outline top 8,
    // right extent 36, bottom extent 94, head height 8, head width 20.
    int powerOutlineTop = width / 5;
    int powerOutlineLeft = 2;
    int powerOutlineRight = width - 4;
    int powerOutlineBottom = height - 6;
    int powerHeadheight = width / 5;
    int powerHeadWidth = width / 2;

    Paint outline = new Paint();
    /** 电池外轮廓 */
    outline.setColor(Color.parseColor("#000000"));
    outline.setAntiAlias(true);
    outline.setStyle(Paint.Style.STROKE);

    /** 根据值获取电量bar位置 */
    float percentage = power / 100F;

    /** 电池容量红色精度条 */
    Paint redPowerBar = new Paint();
    redPowerBar.setColor(Color.parseColor("#FE0000"));
    redPowerBar.setStyle(Paint.Style.FILL);

    /** 电池容量绿色精度条 */
    Paint greenPowerBar = new Paint();
    greenPowerBar.setColor(Color.parseColor("#3EAE58"));
    greenPowerBar.setStyle(Paint.Style.FILL);

    /** 电池容量黄色精度条 */
    Paint yellowPowerBar = new Paint();
    yellowPowerBar.setColor(Color.parseColor("#FFB900"));
    yellowPowerBar.setStyle(Paint.Style.FILL);

    /** 电池头部样式 */
    Paint powerHead = new Paint();
    powerHead.setColor(Color.parseColor("#000000"));
    powerHead.setStyle(Paint.Style.FILL);

    // The right and bottom values are added to left and top, so they act as extents rather than
    // edges.
    Rect powerOutline =
        new Rect(powerOutlineLeft, powerOutlineTop, powerOutlineLeft + powerOutlineRight,
            powerOutlineTop + powerOutlineBottom);
    canvas.drawRect(powerOutline, outline);

    // The bar's top moves down as power falls. With width 40 and height 100 at power 50: 92 × 0.5
    // = 46, plus 8 + 2 gives a top of 56, and the bottom is 94 + 8 − 2 = 100.
    Rect rect =
        new Rect(4, (int) ((powerOutlineBottom - 2) * (1 - (percentage))) + powerOutlineTop + 2,
            powerOutlineLeft + powerOutlineRight - 2, powerOutlineBottom + powerHeadheight - 2);

    /** 根据值大小色彩断层 */
    if (power < 30) {
      canvas.drawRect(rect, redPowerBar);
    } else if (power >= 30 && power < 65) {
      canvas.drawRect(rect, yellowPowerBar);
    } else if (power >= 65) {
      canvas.drawRect(rect, greenPowerBar);
    }

    // Centres the head over the outline and places it directly above it. For width 40: left = 18 +
    // 2 − 10 = 10, right 30, top 0, bottom 8.
    int headLeft = (powerOutlineRight) / 2 + powerOutlineLeft - (powerHeadWidth) / 2;
    int headTop = powerOutlineTop - powerHeadheight;
    int headRight = headLeft + powerHeadWidth;
    int headBottom = headTop + powerHeadheight;

    Rect powerHeadRect = new Rect(headLeft, headTop, headRight, headBottom);
    canvas.drawRect(powerHeadRect, powerHead);
  }

  /**
   * Multiplies by the screen density and adds 0.5 before truncating, which rounds non-negative
   * values to the nearest pixel: 5 at density 1.5 gives 8. A null context yields 0.
   */
  int toPixels(Context context, float dipValue) {
    if (context == null) return 0;
    DisplayMetrics metrics = context.getResources().getDisplayMetrics();
    return (int) (dipValue * metrics.density + 0.5f);
  }

  /**
   * Negative values become 0, while values above 100 are kept as given; invalidate() schedules
   * onDraw with the new value.
   */
  public void setPower(int power) {
    /** 电量值 */
    this.power = power;
    if (this.power < 0) {
      this.power = 0;
    }
    invalidate();
  }
}

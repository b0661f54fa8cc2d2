/*
 * Lays out children with no rule of its own. onLayout keeps each child at the bounds it already
 * has, and only a child whose right and bottom are both 0 goes to the padded top left at its
 * measured size. onMeasure makes the layout big enough for the furthest right and bottom edge any
 * child reaches, or its measured size if larger, plus padding. A label moved with View.layout
 * therefore stays inside.
 */
package com.app.renrenying.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Layout whose children stay where the code puts them with View.layout, as the progress label
 * that follows a seek bar. A child not yet placed starts at the top left.
 */
public class CustomLayout extends ViewGroup {

    public CustomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // For a child placed with right 300 and measured width 80, this takes 300; with 10 px
            // padding on each side the request is 320, which resolveSize then fits to the parent's
            // spec.
            width = Math.max(width, Math.max(child.getRight(), child.getMeasuredWidth()));
            height = Math.max(height, Math.max(child.getBottom(), child.getMeasuredHeight()));
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Right and bottom both 0 are taken to mean the child has never been placed.
            if (child.getRight() == 0 && child.getBottom() == 0) {
                child.layout(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + child.getMeasuredWidth(),
                        getPaddingTop() + child.getMeasuredHeight());
            } else {
                // Giving a child back its own bounds keeps a position set in code across later
                // layout passes.
                child.layout(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
            }
        }
    }
}

package com.ralvevex.barbershop.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.ralvevex.barbershop.R;

/**
 * A count that never goes below zero, with a decrease and an increase button around it.
 *
 * Each button press that changes the count reports its direction to the listener: -1 for a
 * decrease, 1 for an increase. Setting the count from code reports nothing. An increase past the
 * maximum is refused and the overflow message, if any, is shown instead.
 *
 * The buttons and the count come from the layout inflated by initView (ids counter,
 * decrease_button, increase_button); subclasses supply another layout by overriding it. The
 * default layout is horizontal, or vertical for android:orientation="vertical".
 */
public class PositiveNumberPicker extends FrameLayout {

    public static final int DECREMENTED = -1;
    public static final int INCREMENTED = 1;

    private static final int MIN_NUMBER = 0;
    private static final int[] ATTRS = {android.R.attr.orientation};

    /**
     * Told about every change made with the buttons.
     */
    public interface OnCounterChangeListener {
        /**
         * @param direction DECREMENTED or INCREMENTED
         */
        void onCounterChange(int direction);
    }

    private TextView mCounterView;
    private int mCounter = MIN_NUMBER;
    private int mMaxNumber = Integer.MAX_VALUE;
    @Nullable
    private String mOverflowMessage;
    @Nullable
    private OnCounterChangeListener mOnCounterChangeListener;

    public PositiveNumberPicker(Context context) {
        this(context, null);
    }

    public PositiveNumberPicker(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PositiveNumberPicker(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray attributes = context.obtainStyledAttributes(attrs, ATTRS, defStyleAttr, 0);
        try {
            initView(attributes, context);
        } finally {
            attributes.recycle();
        }
        mCounterView = findViewById(R.id.counter);
        View decreaseButton = findViewById(R.id.decrease_button);
        View increaseButton = findViewById(R.id.increase_button);
        decreaseButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                decrement();
            }
        });
        increaseButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                increment();
            }
        });
        updateCounterView();
    }

    /**
     * Inflates the buttons and the count into this view. attributes holds android:orientation at
     * index 0.
     */
    protected void initView(TypedArray attributes, Context context) {
        int orientation = attributes.getInt(0, LinearLayout.HORIZONTAL);
        int layout = orientation == LinearLayout.VERTICAL
                ? R.layout.content_int_counter_vertical
                : R.layout.content_int_counter_horizontal_circular_buttons;
        View.inflate(context, layout, this);
    }

    private void decrement() {
        if (mCounter <= MIN_NUMBER) {
            return;
        }
        mCounter--;
        updateCounterView();
        notifyChange(DECREMENTED);
    }

    private void increment() {
        if (mCounter >= mMaxNumber) {
            if (mOverflowMessage != null && !mOverflowMessage.isEmpty()) {
                Toast.makeText(getContext(), mOverflowMessage, Toast.LENGTH_SHORT).show();
            }
            return;
        }
        mCounter++;
        updateCounterView();
        notifyChange(INCREMENTED);
    }

    private void notifyChange(int direction) {
        if (mOnCounterChangeListener != null) {
            mOnCounterChangeListener.onCounterChange(direction);
        }
    }

    private void updateCounterView() {
        if (mCounterView != null) {
            mCounterView.setText(String.valueOf(mCounter));
        }
    }

    public int getCounter() {
        return mCounter;
    }

    /**
     * Shows the count as given (a negative one as zero), without telling the listener.
     */
    public void setCounter(int counter) {
        mCounter = Math.max(MIN_NUMBER, counter);
        updateCounterView();
    }

    public int getMaxNumber() {
        return mMaxNumber;
    }

    /**
     * The highest count the increase button reaches. A count already above it stays until it is
     * decreased.
     */
    public void setMaxNumber(int maxNumber) {
        mMaxNumber = Math.max(MIN_NUMBER, maxNumber);
    }

    /**
     * Shown when the increase button is pressed at the maximum.
     */
    public void setOverflowMessage(@Nullable String overflowMessage) {
        mOverflowMessage = overflowMessage;
    }

    public void setOnCounterChange(@Nullable OnCounterChangeListener listener) {
        mOnCounterChangeListener = listener;
    }
}

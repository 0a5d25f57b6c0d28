/*
 * Provides a quantity picker built from an inflated minus, input and plus row, whose current value
 * is read through getNum. The inner holder binds the views, turns button taps into edits of the
 * text field, and routes every edit through parseInput. parseInput falls back to 1, caps the value
 * at the limit from setMaxNumLimit and passes the result to the registered Action1. Because setNum
 * and the clamping both rewrite the text, they also trigger the listener.
 */
package com.obvelix.garsalor.presentation.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obvelix.garsalor.R;

import rx.functions.Action1;

public class NumberSetterView extends FrameLayout {


    private ViewHolder holder;
    /**
     * Called with the parsed value after each text change, including changes made by setNum, the
     * buttons and clamping; while null, nobody is notified.
     */
    Action1<Integer> numChangeListener;

    public void setOnNumSetChangeListener(Action1<Integer> numChange) {
        numChangeListener = numChange;
    }

    int maxNum;

    /**
     * Caps the limit at 500 and maps 0 to 500: 800 gives 500, 0 gives 500 and 20 stays 20. Before
     * any call maxNum is 0, which parseInput treats as no limit.
     */
    public void setMaxNumLimit(int max) {
        if (max > 500) {
            maxNum = 500;
        } else {
            if (max == 0) {
                maxNum = 500;
            } else {
                maxNum = max;
            }
        }
    }

    private Context context;

    public NumberSetterView(Context context) {
        super(context);
        init(context);
    }

    public NumberSetterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NumberSetterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // The row is inflated without a parent and given match-parent params by hand before being
        // added, so it fills this frame.
        View view = LayoutInflater.from(context).inflate(R.layout.include_num_setter, null);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        view.setLayoutParams(lp);
        holder = new ViewHolder(view);
        addView(view);
    }

    public int getNum() {
        return holder.getValue();
    }

    public void setNum(int count) {
        // Writing the text fires the watcher, so the listener receives the new count after
        // parseInput has checked it.
        holder.etNum.setText(count + "");
    }

    class ViewHolder {
        @Bind(R.id.tv_min_num)
        TextView tvMinNum;
        @Bind(R.id.et_num)
        EditText etNum;
        @Bind(R.id.tv_add_num)
        TextView tvAddNum;
        @Bind(R.id.ll_num_setter)
        LinearLayout llNumSetter;

        ViewHolder(View view) {
            // Views must be bound before listeners are attached, because bindListeners
            // dereferences the bound fields.
            ButterKnife.bind(this, view);
            bindListeners();
        }

        private void bindListeners() {
            tvMinNum.setOnClickListener(s -> {
                decrease(s);
            });
            tvAddNum.setOnClickListener(t -> {
                increase(t);
            });
            etNum.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // With a limit of 20, typing 25 makes parseInput show a toast, rewrite the
                    // field to 20 and return 20. The rewrite reenters this callback, which reports
                    // 20, and then the outer call reports 20 again.
                    int finalNum = parseInput(s.toString());
                    if (numChangeListener != null) numChangeListener.call(finalNum);
                }
            });
        }

        final void decrease(View view) {
            // Decrements only above 1, so the minus button never produces a value below 1.
            if (getValue() > 1) {
                int finalNum = getValue() - 1;
                etNum.setText("" + finalNum);
            }
        }

        private void increase(View view) {
            // There is no upper check here; the watcher clamps the new text to maxNum.
            int finalNum = getValue() + 1;
            etNum.setText("" + finalNum);
        }

        /**
         * 验证并格式化输入
         *
         * @param input
         * @return
         */
        private int parseInput(CharSequence input) {
            // Empty text, a leading zero or any non-digit character is replaced by 1 for the
            // returned value only; the field keeps its text.
            if (TextUtils.isEmpty(input) || input.toString().startsWith("0")
                    || TextUtils.isDigitsOnly(input) && parseOrMax(input.toString()) < 1
                    || !TextUtils.isDigitsOnly(input)) {
                input = "1";
            }
            int maxResult = 0;
            if (input.toString().contains(".")) {
                String afterParse = (input.subSequence(0, input.toString().indexOf("."))).toString();
                maxResult = parseOrMax(afterParse);
            } else {
                maxResult = parseOrMax(input.toString());
            }
            if (maxResult > maxNum && maxNum != 0) {//未设置数量时maxNum=0.代表不限制
                Toast.makeText(context, context.getString(R.string.no_more_than_inventory), Toast.LENGTH_SHORT).show();
                maxResult = maxNum;
                etNum.setText(maxNum + "");
            }
            return maxResult;
        }

        private int parseOrMax(String digits) {
            try {
                return Integer.parseInt(digits);
            } catch (NumberFormatException e) {
                // Digit strings too large for an int come back as Integer.MAX_VALUE, so they
                // exceed any set limit and get clamped.
                return Integer.MAX_VALUE;
            }
        }

        private int getValue() {
            // Applies the same fallbacks as parseInput but without clamping or toasts, so an
            // invalid field reads as 1 and an overlong number as Integer.MAX_VALUE.
            if (TextUtils.isEmpty(etNum.getText())
                    || !TextUtils.isDigitsOnly(etNum.getText())
                    || etNum.getText().toString().startsWith("0")) {
                return 1;
            }
            if (etNum.getText().toString().contains(".")) {
                String beforeParse = (etNum.getText().subSequence(0, etNum.getText().toString().indexOf("."))).toString();
                return parseOrMax(beforeParse);
            } else {
                return parseOrMax(etNum.getText().toString());
            }
        }
    }
}

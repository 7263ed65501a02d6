/*
 * Draws a fixed icon resource as a small composition on a white background: a darkened, slanted
 * and flattened shadow copy, the icon itself, a second copy directly below it, and a shadowed
 * rounded rectangle with the decoded bitmap to the right of that copy. As a presenter view it only
 * collects carousel picture URLs into a list, and its other callbacks do nothing.
 */
package com.wellanex.mall.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;

import com.model.bean.BannerBean;
import com.wellanex.R;
import com.wellanex.mall.method.ChooseInterface;
import com.wellanex.mall.presenter.ChoosePresenter;
import com.wellanex.mall.utils.DpUtil;

import java.util.ArrayList;
import java.util.List;

public class ShadowImageView extends AppCompatImageView implements ChooseInterface.View{

    private Paint mPaint;
    private Context mContext;

    /**
     * Picture URLs appended by initCarouselData in list order; the list is never cleared, so it
     * grows with each call.
     */
    private List<String> urls = new ArrayList<String>();
    private ChoosePresenter choosePresenter;

    public ShadowImageView(Context context) {
        super(context);
        this.mContext = context;
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(getResources().getColor(R.color.shadow_color));


        // The paint's shadow layer is drawn around shapes only under software rendering, so the
        // layer type is switched before the shadow is configured.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        // Blur radius and x and y offsets are each 3dp converted to pixels for the current screen
        // density.
        mPaint.setShadowLayer(DpUtil.dip2px(mContext,3),DpUtil.dip2px(mContext,3),DpUtil.dip2px(mContext,3),getResources().getColor(R.color.shadow_color));

        //数据初始化
        choosePresenter = new ChoosePresenter(this);
        initDrawable(urls);
    }

    /**
     * Drawable 数据的初始化
     */
    private List<Drawable> initDrawable(List<String> urls) {
        List<Drawable> data = new ArrayList<Drawable>();
        return data;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Drawable drawable = getResources().getDrawable(R.drawable.close);
        // Mutated so that the colour filter set on this copy does not spread to the other
        // drawables loaded from the same resource.
        Drawable shadowDrawable = getResources().getDrawable(R.drawable.close).mutate();
        Drawable reflectDrawable = getResources().getDrawable(R.drawable.close);
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.close);

        int drawableWidth = drawable.getIntrinsicWidth();
        int drawableHeight = drawable.getIntrinsicHeight();

        // 对于影响我们设定的Drawable的范围
        int left = 0;
        int top = 0;
        int right = 0;
        int bottom = 0;

        // For a 48x48 icon, top becomes 48, right 48 and bottom 96: the icon fills (0,0)-(48,48)
        // and the copy below fills (0,48)-(48,96).
        top = top + drawableHeight;
        right = left + drawableWidth;
        bottom = top + drawableHeight;

        reflectDrawable.setBounds(left, top, right, bottom);

        drawable.setBounds(left, top - drawableHeight, right, top);

        shadowDrawable.setBounds(left, top - drawableHeight, right, top);

        canvas.drawColor(Color.WHITE);
        // ======================绘制阴影部分========================
        canvas.save(Canvas.MATRIX_SAVE_FLAG);
        // skewX设置为-0.9，skewY为0
        shadowDrawable.setColorFilter(0x7f000000, PorterDuff.Mode.SRC_IN);

        // 位移 + 斜切 + 缩放
        canvas.translate(left + (int) (drawableWidth * 0.9 / 2), drawableHeight / 2);
        // After a shift of (21,24) for a 48-pixel icon, the skew moves each point by -0.9 times
        // its y, and the scale halves the height. The shadow therefore lies as a flattened
        // parallelogram.
        canvas.skew(-0.9f, 0);
        canvas.scale(1.0f, 0.5f);

        shadowDrawable.draw(canvas);// 绘制阴影
        drawable.clearColorFilter();
        canvas.restore();

        // ======================绘制正影部分========================
        canvas.save(Canvas.MATRIX_SAVE_FLAG);// 保存画布的平移效果
        drawable.draw(canvas);
        canvas.restore();// 恢复画布位置

        // ======================绘制倒影部分========================
        canvas.save(Canvas.MATRIX_SAVE_FLAG);// 保存画布的平移效果
        reflectDrawable.draw(canvas);
        canvas.restore();// 恢复画布位置

        canvas.save(Canvas.MATRIX_SAVE_FLAG);// 保存画布的平移效果

        // Insets the second cell of a 48-pixel icon to (51,51)-(94,94), leaving room around it for
        // the 3dp shadow of the rounded rectangle.
        Rect rect = new Rect(left + drawableWidth + 3, top + 3, left + (drawableWidth * 2) - 2, bottom - 2);
        canvas.drawRoundRect(new RectF(rect), 10.0f, 10.0f, mPaint);

        // Drawn at (48,48) on top of the rounded rectangle, so only the rectangle's shadow edge
        // shows around the bitmap.
        canvas.drawBitmap(bitmap,left + drawableWidth, top, null);
        canvas.restore();// 恢复画布位置


    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void showLog(String msg) {

    }

    @Override
    public void toNextActivity(Class aclass) {

    }

    @Override
    public void initCarouselData(List<BannerBean.DataBean> list) {
        // A null list throws here. Each item's picture is appended in order, so repeated calls add
        // to the earlier entries.
        for (int i = 0; i < list.size(); i++) {
            urls.add(list.get(i).getPic());
        }
    }

    @Override
    public void initVerticalData(List<BannerBean.DataBean> list) {

    }

    @Override
    public void initThreeData(List<BannerBean.DataBean> list) {

    }

    @Override
    public void showMoreVerticalData(List<BannerBean.DataBean> list) {

    }

    @Override
    public void finishRefresh() {

    }

    @Override
    public void finishLoadMore() {

    }

    @Override
    public void finishNoMore() {

    }
}

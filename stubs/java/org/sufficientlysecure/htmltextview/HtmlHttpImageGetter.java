package org.sufficientlysecure.htmltextview;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Stand-in for the html-textview library's HtmlHttpImageGetter: each &lt;img&gt; gets an empty
 * drawable at once; Glide loads the image by its URL, scaled to the text's width, and the text is
 * laid out again when it arrives.
 */
public class HtmlHttpImageGetter implements Html.ImageGetter {

    private final TextView container;

    public HtmlHttpImageGetter(TextView textView) {
        this.container = textView;
    }

    @Override
    public Drawable getDrawable(String source) {
        LevelListDrawable holder = new LevelListDrawable();
        // Fetched through Glide here, whereas the library's getter downloads the image in its own
        // background task.
        Glide.with(container).asBitmap().load(source).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                int width = container.getWidth() - container.getPaddingLeft() - container.getPaddingRight();
                if (width <= 0) {
                    width = bitmap.getWidth();
                }
                int height = bitmap.getWidth() == 0 ? 0 : bitmap.getHeight() * width / bitmap.getWidth();
                holder.addLevel(1, 1, new BitmapDrawable(container.getResources(), bitmap));
                holder.setBounds(0, 0, width, height);
                holder.setLevel(1);
                container.setText(container.getText());
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
        return holder;
    }
}

/*
 * Shows a five-star rating dialog whose rating bar appears only after an intro Lottie animation
 * ends. Tapping a star stores the count in star_number, and setStarBar redraws the stars, relabels
 * the submit button and plays a matching animation. When submit is pressed, onClick sends four or
 * five stars to the Play Store listing and one to three stars to FeedbackDialogFragment. Stars
 * four and five pulse until the rating reaches them, and the exit flag decides whether "later"
 * closes the dialog or finishes the activity.
 */
package two.factor.authenticaticator.passkey.rateing;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;

import two.factor.authenticaticator.passkey.R;
import two.factor.authenticaticator.passkey.util.SharePreferenceUtil;

public class ActivityRateDialog extends Dialog  implements View.OnClickListener {
    private  TextView tvSubmit;
    LottieAnimationView change_animation;
    /**
     * Index 0 is star one and index 4 is star five; setStarBar and the pulse handling depend on
     * this order.
     */
    private final ImageView[] imageViewStars;
    private final AppCompatActivity appCompatActivity;
    private final boolean exit;
    final SharedPreferences sharedPreferences;
    /**
     * Ranges from 0 to 5; while it is 0, submit does nothing.
     */
    private int star_number;

    public ActivityRateDialog(AppCompatActivity appCompatActivity, boolean exit) {
        super(appCompatActivity, android.R.style.Theme_Material_Dialog);
        this.imageViewStars = new ImageView[5];
        star_number=0;
        this.appCompatActivity = appCompatActivity;
        this.exit = exit;
        // The title feature must be requested before setContentView, because Android rejects
        // feature requests once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.rate_dailog_new);

        // Copies the current window attributes and then sets full screen width and content height;
        // the transparent background leaves only the layout's own drawing visible.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(getWindow().getAttributes());
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setAttributes(layoutParams);

        initView();
        star_number = 0;
        // The rating bar stays hidden until the lottie animation's end callback shows it and hides
        // the animation.
        findViewById(R.id.scaleRatingBar).setVisibility(View.GONE);

        // This is assigned after initView but before the dialog can be shown, so it is already set
        // when a star click reaches setStarBar.
        sharedPreferences = appCompatActivity.getSharedPreferences("mypref3", Context.MODE_PRIVATE);

        final LottieAnimationView lottie = findViewById(R.id.lottie);

        Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                findViewById(R.id.scaleRatingBar).setVisibility(View.VISIBLE);
                lottie.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        };
        lottie.addAnimatorListener(animatorListener);
    }

    private void initView() {
        tvSubmit = findViewById(R.id.tv_submit);
        TextView tvLater = findViewById(R.id.tv_later);
        tvSubmit.setOnClickListener(this);
        tvLater.setOnClickListener(this);

        ImageView star1, star2, star3, star4, star5;
        star1 = findViewById(R.id.star_1);
        star2 = findViewById(R.id.star_2);
        star3 = findViewById(R.id.star_3);
        star4 = findViewById(R.id.star_4);
        star5 = findViewById(R.id.star_5);

        change_animation = findViewById(R.id.lottie_layer_name);
        star1.setOnClickListener(this);
        star2.setOnClickListener(this);
        star3.setOnClickListener(this);
        star4.setOnClickListener(this);
        star5.setOnClickListener(this);

        imageViewStars[0] = star1;
        imageViewStars[1] = star2;
        imageViewStars[2] = star3;
        imageViewStars[3] = star4;
        imageViewStars[4] = star5;

        // star4 and imageViewStars[4] are stars four and five, so both top stars start pulsing as
        // soon as the dialog is built.
        star4.startAnimation(createDotAnimation());
        imageViewStars[4].startAnimation(createDotAnimation());
    }

    /**
     * Fills the stars below star_number and empties the rest; for example, with star_number 3,
     * indices 0 to 2 get img_ratepress and indices 3 and 4 get img_rateunpress.
     */
    private void setStarBar() {
        for (int i = 0; i < imageViewStars.length; i++) {
            if (i < star_number) {
                imageViewStars[i].setImageResource(R.drawable.img_ratepress);
            } else {
                imageViewStars[i].setImageResource(R.drawable.img_rateunpress);
            }
        }
        // Below four stars the button shows the feedback text. At four or more it shows the submit
        // text, and "orientation" is set to true in mypref3 immediately, before submit is pressed;
        // it stays true if the rating is lowered later.
        if (star_number < 4) {
            tvSubmit.setText(R.string.feedback);
        } else {
            SharedPreferences.Editor editor;
            editor = sharedPreferences.edit();

            editor.putBoolean("orientation", true);
            editor.apply();
            tvSubmit.setText(R.string.submit);
        }
        // Each count from 1 to 5 plays its own asset, 01.json to 05.json; a count of 0 plays
        // nothing.
        if (star_number==1){
            change_animation.setAnimation("01.json");
            change_animation.playAnimation();
        }else if (star_number==2){
            change_animation.setAnimation("02.json");
            change_animation.playAnimation();
        }else if (star_number==3){
            change_animation.setAnimation("03.json");
            change_animation.playAnimation();
        }else if (star_number==4){
            change_animation.setAnimation("04.json");
            change_animation.playAnimation();
        }else if (star_number==5){
            change_animation.setAnimation("05.json");
            change_animation.playAnimation();
        }
    }

    /**
     * Scales from full size to 80% around the view's centre over 300 ms, reversing and repeating
     * without end, so one pulse in and out takes 600 ms. Each call returns a new instance, so
     * every star runs its own animation.
     */
    public Animation createDotAnimation() {
        Animation scaleAnimation = new ScaleAnimation(1, 0.8f, 1, 0.8f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setRepeatCount(-1);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setDuration(300);
        scaleAnimation.setInterpolator(new AccelerateInterpolator());
        return scaleAnimation;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_submit) {
            // With star_number 0 neither branch runs, so submit is ignored until a star is tapped;
            // SharePreferenceUtil.setRated is called only on the four-or-more path.
            if (star_number >= 4) {
                appCompatActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=two.factor.authenticaticator.passkey")));
                SharePreferenceUtil.setRated(appCompatActivity, true);
                dismiss();
            } else if (star_number > 0) {
                // The dialog closes half a second after the feedback fragment is shown, not at
                // once.
                new Handler().postDelayed(() -> dismiss(), 500);
                FeedbackDialogFragment feedbackDialogFragment = new FeedbackDialogFragment();
                feedbackDialogFragment.show(appCompatActivity.getSupportFragmentManager(), "FeedbackDialogFragment");
            }
        } else if (id == R.id.tv_later) {
            if (exit) {
                appCompatActivity.finish();
            } else {
                dismiss();
            }
        } else if (id == R.id.star_1) {
            // Ratings of one to three restart the pulse on stars four and five, which brings back
            // any pulse that an earlier four- or five-star tap cancelled.
            star_number = 1;
            setStarBar();
            imageViewStars[3].startAnimation(createDotAnimation());
            imageViewStars[4].startAnimation(createDotAnimation());
        } else if (id == R.id.star_2) {
            star_number = 2;
            setStarBar();
            imageViewStars[3].startAnimation(createDotAnimation());
            imageViewStars[4].startAnimation(createDotAnimation());
        } else if (id == R.id.star_3) {
            star_number = 3;
            setStarBar();
            imageViewStars[3].startAnimation(createDotAnimation());
            imageViewStars[4].startAnimation(createDotAnimation());
        } else if (id == R.id.star_4) {
            // Four stars stop the pulse on star four but keep star five pulsing, because only the
            // top star is still unreached.
            star_number = 4;
            setStarBar();
            if (imageViewStars[3].getAnimation() != null) {
                imageViewStars[3].getAnimation().cancel();
            }
            imageViewStars[4].startAnimation(createDotAnimation());
        } else if (id == R.id.star_5) {
            // Five stars reach both top stars, so both pulses are cancelled; getAnimation is
            // null-checked because a star may have no animation attached.
            star_number = 5;
            setStarBar();
            if (imageViewStars[3].getAnimation() != null) {
                imageViewStars[3].getAnimation().cancel();
            }
            if (imageViewStars[4].getAnimation() != null) {
                imageViewStars[4].getAnimation().cancel();
            }
        }
    }
}

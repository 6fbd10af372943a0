/*
 * Runs a two-player life point counter: digit keys build an entry in currentPoints and the total
 * view, and each player's plus, minus and halve keys turn that entry into an animated count on
 * that player's life point text. Life points live only as the text of the two views, so each plus,
 * minus or halve parses the current text, computes a target clamped between 0 and 99999, and lets
 * a ValueAnimator write the steps back. A player's running count is ended before a new one reads
 * the text, and reset cancels both counts before writing 8000. Dice, coin tosses and theme music
 * are side features, each sound held in a lazily created MediaPlayer.
 */
package com.RaltaLix.yu_gi_ohcalculator;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.appodeal.ads.Appodeal;

import java.util.Random;

/**
 * Click listeners, animator updates and the delayed Handler callbacks all run on the main thread,
 * one at a time, so the shared fields below are never written by two of them at once.
 */
public class MainActivity extends AppCompatActivity {

    Button one,two,three,four,five,six,seven,eight,nine,zero,minus,minus2,plus2,plus,backSpace,reset,
    zerozerozero,zerozero;
    TextView total,mainHealthOne,mainHealthTwo;
    /**
     * Scratch values for the counts: PLUS and MINUSONE hold the parsed entry, lifePointsBeforeGain
     * and lifePointsBeforeLoss the life points parsed when a count starts, and PlusingProcess and
     * MinusingProcess the clamped target; currentPointsInt is the entry as last parsed by
     * maxLimit.
     */
    int currentPointsInt,mainHealthOneInt,mainHealthPlayerOneHalfInt,
    mainHealthPlayerTwoHalfInt,PLUS,lifePointsBeforeGain,PlusingProcess,MINUSONE,lifePointsBeforeLoss,MinusingProcess,
    mCurrentIndex;
    /**
     * Face labels picked by a random index from 0 to 5, so a roll shows "1" to "6" with equal
     * odds.
     */
    String[] diceNumber = {"1","2","3","4","5","6"};
    String[] headsOrTails = {"Heads","Tails"};
    Button randomButton,tossOrange,tossPurple;
    int mCurrentFace;
    /**
     * player plays the menu themes; the others are short effects. lossLP is shared by the minus
     * keys and the halve keys, so a new loss or halve sound cuts off one still playing.
     */
    MediaPlayer player,resetSound,dice,flipCoin,lossLP,gainLP;
    private FragmentManager mFragmentManager;
    /**
     * The last count started on each player's life points. A new count or reset settles it first,
     * so no two counts write the same text.
     */
    ValueAnimator animatorPlayerOne,animatorPlayerTwo;

    String totalString,mainHealthPlayerOneHalfString,mainHealthPlayerTwoHalfString,mainHealthPlayerOneHalfStringTwo,
    mainHealthPlayerTwoHalfStringTwo,mainPlayerOneMinusOne,mainPlayerTwoMinusTwo,mainPlayerOnePlusOne,mainPlayerTwoPlusTwo,FINALFINALRESULTPLUSONE,
    FINALFINALRESULTMINUSONE;




    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call or the banner id binding below, or
        // the lookups find no views.
        setContentView(R.layout.activity_main);

        Appodeal.disableLocationPermissionCheck();
        Appodeal.setTesting(true);


        // The banner is bound to the layout's banner view before the ad library is initialized for
        // banners, in test mode, and the banner is shown.
        Appodeal.setBannerViewId(R.id.appodeal_banner_view);
        Appodeal.initialize(this, "YOUR_APPODEAL_APP_KEY" , Appodeal.BANNER);
        Appodeal.show(this,Appodeal.BANNER_VIEW);


        one = findViewById(R.id.one);
        two = findViewById(R.id.two);
        three = findViewById(R.id.three);
        four = findViewById(R.id.four);
        five = findViewById(R.id.five);
        six = findViewById(R.id.six);
        seven = findViewById(R.id.seven);
        eight = findViewById(R.id.eight);
        nine = findViewById(R.id.nine);
        zero = findViewById(R.id.zero);
        zerozero = findViewById(R.id.zerozero);
        zerozerozero = findViewById(R.id.zerozerozero);
        minus = findViewById(R.id.minus);
        minus2 = findViewById(R.id.minus2);
        plus2 = findViewById(R.id.plus2);
        plus = findViewById(R.id.plus);

        mainHealthOne = findViewById(R.id.main_health_one_text_view);

        mainHealthTwo = findViewById(R.id.main_health_two_text_view);

        total = findViewById(R.id.players_number_right_now);

        randomButton = findViewById(R.id.random_button);

        reset  = findViewById(R.id.reset_button);

        backSpace = findViewById(R.id.back_space_button);

        tossOrange = findViewById(R.id.toss_orange);

        tossPurple = findViewById(R.id.toss_purple);



         // Each coin shows its result first and then plays the shared flip sound.
         tossPurple.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                headsOrTailsPurple();
                coinflip();
             }
         });
         tossOrange.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
               headsOrTailsOrange();
               coinflip();
             }
         });


         backSpace.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {

                 // The last character is cut from both the shown text and the buffer, which stay
                 // equal because every digit key shows the buffer itself; for example "1250"
                 // becomes "125".
                 String oldText = total.getText().toString();

                 if (oldText.length() > 1){
                     String newText = oldText.substring(0, oldText.length() - 1);
                     currentPoints = currentPoints.substring(0,currentPoints.length() -1);
                     total.setText(newText);
                 }
                 else if(oldText.length() <= 1){
                     total.setText("0");
                     currentPoints = "";
                 }


             }
         });

        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling stops a count where it is, so its update listener cannot overwrite
                // the 8000 written below on its next frame.
                if (animatorPlayerOne != null) {
                    animatorPlayerOne.cancel();
                }
                if (animatorPlayerTwo != null) {
                    animatorPlayerTwo.cancel();
                }
                // Both players go back to 8000, the entry is cleared and the dice label is
                // restored before the reset sound plays.
                mainHealthOne.setText("8000");
                mainHealthTwo.setText("8000");
                total.setText("0");
                currentPoints = "";
                randomButton.setText("DICE");
                mainHealthOne.setTextColor(Color.WHITE);
                mainHealthTwo.setTextColor(Color.WHITE);
                reset();
            }
        });

        // The halving count reads the life point text itself; no entry is needed, and the loss
        // sound plays afterwards.
        findViewById(R.id.halfPlayerOne).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startCountAnimationHalfPlayerOne();
                half();

            }
        });
        findViewById(R.id.halfPlayerTwo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startCountAnimationHalfPlayerTwo();
                half();

            }
        });



        one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each digit key appends to the buffer, for example "12" then "5" gives "125",
                // shows it, and lets maxLimit cap it.
                currentPoints = currentPoints+"1";
                total.setText(currentPoints);
                maxLimit();

            }
        });

        two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                currentPoints = currentPoints+"2";
                total.setText(currentPoints);
                maxLimit();
            }
        });

        three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                currentPoints = currentPoints+"3";
                total.setText(currentPoints);
                maxLimit();

            }
        });

        four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                currentPoints = currentPoints+"4";
                total.setText(currentPoints);
                maxLimit();


            }
        });

        five.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                currentPoints = currentPoints+"5";
                total.setText(currentPoints);
                maxLimit();

            }
        });

        six.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                currentPoints = currentPoints+"6";
                total.setText(currentPoints);
                maxLimit();

            }
        });

        seven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                currentPoints = currentPoints+"7";
                total.setText(currentPoints);
                maxLimit();

            }
        });
        eight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                currentPoints = currentPoints+"8";
                total.setText(currentPoints);
                maxLimit();

            }
        });
        nine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                currentPoints = currentPoints+"9";
                total.setText(currentPoints);
                maxLimit();

            }
        });

        zero.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                totalString = total.getText().toString();

                // Zeros are added only while currentPointsInt, the value maxLimit last parsed, is
                // above zero; before any digit key has been pressed it is 0, so the entry cannot
                // begin with zeros.
                if(totalString != "0" && currentPointsInt>0) {

                    currentPoints = currentPoints + "0";
                    total.setText(currentPoints);
                    maxLimit();
                }
            }
        });

        zerozero.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                totalString = total.getText().toString();

                if(totalString != "0" && currentPointsInt>0) {

                    currentPoints = currentPoints + "00";
                    total.setText(currentPoints);
                    maxLimit();
                }
            }
        });
        zerozerozero.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalString = total.getText().toString();

                if(totalString != "0" && currentPointsInt>0) {

                    // Three zeros at once make round amounts quick: "8" followed by this key gives
                    // "8000".
                    currentPoints = currentPoints + "000";
                    total.setText(currentPoints);
                    maxLimit();
                }
            }
        });

        // The plus and minus keys hand the buffered entry to the matching player's method; the
        // buffer is cleared there.
        plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                plusPlayerOne();
            }
        });
        plus2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                plusPlayerTwo();
            }
        });

        minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                minusPlayerOne();

            }
        });
        minus2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                minusPlayerTwo();

            }
        });
        randomButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The face is shown first, then the dice sound plays.
                RandomNumber();
                dice();
            }
        });

    }

    /**
     * Parses the buffer, keeps it in currentPointsInt and caps it at 99999; for example "9999"
     * plus "9" gives 99999, held as is, and "1000" plus "000" gives 1000000, cut back to "99999".
     * The cap keeps later appends small enough for an int.
     */
    public void maxLimit(){
        currentPointsInt = Integer.parseInt(currentPoints);
        if (currentPointsInt >= 99999) {
            currentPoints = "99999";
            total.setText("99999");
        }
    }
    /**
     * Caps player one's shown life points at 99999, parsing whatever the text holds at the moment
     * of the call.
     */
    public void maxHealthPlayerOne(){
        String HealthTVMax = mainHealthOne.getText().toString();
        int TotalHealthOneIntMax = Integer.parseInt(HealthTVMax);
        if(TotalHealthOneIntMax >99999){
            mainHealthOne.setText("99999");

        }
    }
    public void maxHealthPlayerTwo(){
        String HealthTVMax = mainHealthTwo.getText().toString();
        int TotalHealthTwoIntMax = Integer.parseInt(HealthTVMax);
        if(TotalHealthTwoIntMax >99999){
            mainHealthTwo.setText("99999");
        }
    }

    /**
     * Floors player one's shown life points at 0, keeping the parsed value in mainHealthOneInt.
     */
    public void minimumHealthPlayerOne(){
        String HealthunRefined = mainHealthOne.getText().toString();
         mainHealthOneInt = Integer.parseInt(HealthunRefined);
        if(mainHealthOneInt <=0){
            mainHealthOne.setText("0");
        }

    }

    public void minimumHealthPlayerTwo(){
        String HealthTV = mainHealthTwo.getText().toString();
        int TotalHealthTwoIntMinus = Integer.parseInt(HealthTV);
        if(TotalHealthTwoIntMinus <=0){
            mainHealthTwo.setText("0");
        }

    }

    /**
     * The index is kept in mCurrentIndex and the button label itself shows the result until reset
     * restores "DICE".
     */
    public void RandomNumber(){
        mCurrentIndex = new Random().nextInt(diceNumber.length);
        randomButton.setText(diceNumber[mCurrentIndex]);
    }

    /**
     * The label is put back to "Toss" one second after the tap. Each tap posts its own restore, so
     * tapping at 0 s and again at 0.6 s brings the label back at 1.0 s, only 0.4 s after the
     * second result.
     */
    public void headsOrTailsOrange(){

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                tossOrange.setText("Toss");
            }
        },1000);


        // mCurrentFace is shared with the purple coin; only the label text keeps each coin's
        // result.
        mCurrentFace = new Random().nextInt(headsOrTails.length);
        tossOrange.setText(headsOrTails[mCurrentFace]);

    }

    /**
     * Same steps as the orange coin, on the purple button.
     */
    public void headsOrTailsPurple(){

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                tossPurple.setText("Toss");
            }
        },1000);


        mCurrentFace = new Random().nextInt(headsOrTails.length);
        tossPurple.setText(headsOrTails[mCurrentFace]);

    }




    /**
     * The count must start before the buffer is cleared, because it parses currentPoints; clearing
     * first would hand parseInt an empty string. An empty entry does nothing.
     */
    public void plusPlayerOne(){

        if (!currentPoints.equals("")) {
            startCountAnimationPlusPlayerOne();
            currentPoints = "";
            total.setText("0");
            maxHealthPlayerOne();
            gain();

        }
    }

    /**
     * Same order as plusPlayerOne: the count parses the entry before the buffer is cleared and the
     * total reset to "0".
     */
    public void minusPlayerOne(){

        if (!currentPoints.equals("")) {
             startCountAnimationMinusPlayerOne();
             currentPoints = "";
             total.setText("0");
             minimumHealthPlayerOne();
             // A loss sound still playing is stopped and replaced, so rapid taps each restart the
             // sound from its beginning.
             if (lossLP == null) {
                 lossLP = MediaPlayer.create(this, R.raw.minus_button_sound);
             }

             if (lossLP.isPlaying()) {
                 lossLP.stop();
                 lossLP.release();
                 lossLP = MediaPlayer.create(this, R.raw.minus_button_sound);
             }

             lossLP.start();
        }
    }


    /**
     * Player two's gain, with the same order and empty-entry rule as plusPlayerOne.
     */
    public void plusPlayerTwo(){

        if (!currentPoints.equals("")) {
            startCountAnimationPlusPlayerTwo();
            currentPoints = "";
            total.setText("0");
            maxHealthPlayerTwo();
            gain();
        }
    }

    public void minusPlayerTwo(){

        // Unlike the other three plus and minus methods, an empty entry here shows a short message
        // instead of doing nothing.
        if (currentPoints.equals("")){
            Toast.makeText(this,"You Must Enter A Number",Toast.LENGTH_SHORT).show();
        }
        else {
             startCountAnimationMinusPlayerTwo();
             currentPoints = "";
             total.setText("0");
             minimumHealthPlayerTwo();
             if (lossLP == null) {
                 lossLP = MediaPlayer.create(this, R.raw.minus_button_sound);
             }

             if (lossLP.isPlaying()) {
                 lossLP.stop();
                 lossLP.release();
                 lossLP = MediaPlayer.create(this, R.raw.minus_button_sound);
             }

             lossLP.start();
        }


    }


    /**
     * Halves player two's shown life points at once, without a count; integer division rounds
     * down, so 8001 becomes 4000 and 1 becomes 0.
     */
    public void halfPlayerTwoHealth(){
        mainHealthPlayerTwoHalfString = mainHealthTwo.getText().toString();
        mainHealthPlayerTwoHalfInt = Integer.parseInt(mainHealthPlayerTwoHalfString);
        mainHealthPlayerTwoHalfInt = mainHealthPlayerTwoHalfInt/2;
        mainHealthPlayerTwoHalfStringTwo = String.valueOf(mainHealthPlayerTwoHalfInt);
        mainHealthTwo.setText(mainHealthPlayerTwoHalfStringTwo);

    }

    /**
     * Player one's counterpart of halfPlayerTwoHealth, with the same rounding.
     */
    public void halfPlayerOneHealth(){
        mainHealthPlayerOneHalfString = mainHealthOne.getText().toString();
        mainHealthPlayerOneHalfInt = Integer.parseInt(mainHealthPlayerOneHalfString);
        mainHealthPlayerOneHalfInt = mainHealthPlayerOneHalfInt/2;
        mainHealthPlayerOneHalfStringTwo = String.valueOf(mainHealthPlayerOneHalfInt);
        mainHealthOne.setText(mainHealthPlayerOneHalfStringTwo);
    }

    /**
     * The entry being typed, as digits; empty means nothing is entered, and the total view shows
     * "0" while it is empty.
     */
    String currentPoints = "";





    //Music

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu, menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Each theme item starts its track in the shared player; play and pause act on whatever
        // player holds, and any other item goes to the default handling.
        switch (item.getItemId()){

            case R.id.item1:
                playJoeyTheme();
                return true;
            case R.id.item2:
                playOdinTheme();
                return true;
            case R.id.item3:
                playKaibaTheme();
                return true;
            case R.id.item4:
                playYugiTheme();
                return true;
            case R.id.item5:
                playDL1000LPV1();
                return true;
            case R.id.item6:
                playDL1000LPV2();
                return true;
            case R.id.play:
                if (player != null) {
                    player.start();
                }
                return true;
            case R.id.pause:
                // Pausing keeps the position, so the play item resumes the same theme from there.
                if (player != null) {
                    player.pause();
                }
                return true;
        }

        return super.onOptionsItemSelected(item);

    }

    /**
     * The theme player holds native media resources, so it is released with the screen.
     */
    @Override
    protected void onDestroy() {
        if (player != null) {
            player.release();
        }
        super.onDestroy();
    }

    /**
     * All themes share the single player field, so only one theme can sound at a time. A playing
     * or non-looping player is stopped, released and replaced before this theme starts.
     */
    public void playJoeyTheme() {
        if(player == null) {
            player = MediaPlayer.create(this, R.raw.yugiohduellinks_joeywheelertheme);
        }
        if (player.isPlaying()){
            player.stop();
            player.release();
            player = MediaPlayer.create(this, R.raw.yugiohduellinks_joeywheelertheme);
        }
        // A newly created player does not loop and nothing here turns looping on, so this branch
        // runs on every call and the chosen theme always restarts from its beginning.
        if (!player.isLooping()){
            player.stop();
            player.release();
            player = MediaPlayer.create(this, R.raw.yugiohduellinks_joeywheelertheme);
        }
        player.start();
    }
    /**
     * Same steps as playJoeyTheme, with another track.
     */
    public void playOdinTheme() {
        if(player == null) {
            player = MediaPlayer.create(this, R.raw.yugiohduellinks_odintheme);
        }
        if (player.isPlaying()){
            player.stop();
            player.release();
            player = MediaPlayer.create(this, R.raw.yugiohduellinks_odintheme);
        }
        if (!player.isLooping()){
            player.stop();
            player.release();
            player = MediaPlayer.create(this, R.raw.yugiohduellinks_odintheme);
        }
        player.start();
    }
    /**
     * Same steps as playJoeyTheme, with another track.
     */
    public void playKaibaTheme() {
        if(player == null) {
            player = MediaPlayer.create(this, R.raw.yugiohduellinks_setokaibatheme);
        }
        if (player.isPlaying()){
            player.stop();
            player.release();
            player = MediaPlayer.create(this, R.raw.yugiohduellinks_setokaibatheme);
        }
        if (!player.isLooping()){
            player.stop();
            player.release();
            player = MediaPlayer.create(this, R.raw.yugiohduellinks_setokaibatheme);
        }
        player.start();

    }
    /**
     * Same steps as playJoeyTheme, with another track.
     */
    public void playYugiTheme() {
        if(player == null) {
            player = MediaPlayer.create(this, R.raw.yugiohduellinks_yamiyugitheme);
        }
        if (player.isPlaying()){
            player.stop();
            player.release();
            player = MediaPlayer.create(this, R.raw.yugiohduellinks_yamiyugitheme);
        }
        if (!player.isLooping()){
            player.stop();
            player.release();
            player = MediaPlayer.create(this, R.raw.yugiohduellinks_yamiyugitheme);
        }
        player.start();
    }
    /**
     * Same steps as playJoeyTheme, with another track.
     */
    public void playDL1000LPV1() {
        if(player == null) {
            player = MediaPlayer.create(this, R.raw.yugiohduellinks_1000lpv1);
        }
        if (player.isPlaying()){
            player.stop();
            player.release();
            player = MediaPlayer.create(this, R.raw.yugiohduellinks_1000lpv1);
        }
        if (!player.isLooping()){
            player.stop();
            player.release();
            player = MediaPlayer.create(this, R.raw.yugiohduellinks_1000lpv1);
        }
        player.start();
    }

    /**
     * Same steps as playJoeyTheme, with another track.
     */
    public void playDL1000LPV2() {
        if(player == null) {
            player = MediaPlayer.create(this, R.raw.yugiohduellinks_1000lpv2);
        }
        if (player.isPlaying()){
            player.stop();
            player.release();
            player = MediaPlayer.create(this, R.raw.yugiohduellinks_1000lpv2);
        }
        if (!player.isLooping()){
            player.stop();
            player.release();
            player = MediaPlayer.create(this, R.raw.yugiohduellinks_1000lpv2);
        }
        player.start();
    }

    /**
     * If the sound is still playing, it is released and a new player is made so the click is heard
     * again from the start.
     */
    public void reset(){
        if (resetSound == null){
            resetSound = MediaPlayer.create(this, R.raw.reset_button_sound);
        }
        if (resetSound.isPlaying()){
            resetSound.release();
            resetSound = MediaPlayer.create(this, R.raw.reset_button_sound);
        }
        resetSound.start();
    }

    /**
     * The dice sound restarts from its beginning when a roll comes while it is still playing, by
     * replacing the player.
     */
    public void dice(){
        if (dice == null){
            dice = MediaPlayer.create(this, R.raw.dice);
        }

        if(dice.isPlaying()){
            dice.stop();
            dice.release();
            dice = MediaPlayer.create(this, R.raw.dice);
        }
        dice.start();
    }

    /**
     * Both coins share this player, so tossing one coin while the other's sound plays restarts it.
     */
    public void coinflip(){
        if (flipCoin == null){
            flipCoin = MediaPlayer.create(this, R.raw.coinflip);
        }

        if(flipCoin.isPlaying()){
            flipCoin.stop();
            flipCoin.release();
            flipCoin = MediaPlayer.create(this, R.raw.coinflip);
        }
        flipCoin.start();
    }

    /**
     * Uses lossLP, the same player as the minus keys, so a halve and a loss never sound together.
     */
    public void half(){
        if (lossLP == null){
            lossLP = MediaPlayer.create(this, R.raw.minus_button_sound);
        }

        if(lossLP.isPlaying()){
            lossLP.stop();
            lossLP.release();
            lossLP = MediaPlayer.create(this, R.raw.minus_button_sound);
        }
        lossLP.start();
    }

    /**
     * Gain sound for both players' plus keys, replaced and restarted the same way as the loss
     * sound.
     */
    public void gain(){
        if (gainLP == null){
            gainLP = MediaPlayer.create(this, R.raw.plus_button_sound);
        }

        if(gainLP.isPlaying()){
            gainLP.stop();
            gainLP.release();
            gainLP = MediaPlayer.create(this, R.raw.plus_button_sound);
        }
        gainLP.start();
    }

    //Animation

    private void startCountAnimationPlusPlayerOne() {
        // Counts player one up from the shown life points to their sum with the entry, capped at
        // 99999: 8000 plus 1500 counts to 9500, while 98000 plus 5000 stops at 99999.
        PLUS = Integer.parseInt(currentPoints);
        // Ending a running count jumps its text to its final value, so the start read below is the
        // settled total: a count from 8000 to 7000 ended midway leaves 7000, and a further gain of
        // 500 then counts from 7000 to 7500.
        if (animatorPlayerOne != null && animatorPlayerOne.isRunning()) {
            animatorPlayerOne.end();
        }
        mainPlayerOnePlusOne = mainHealthOne.getText().toString();
        lifePointsBeforeGain = Integer.parseInt(mainPlayerOnePlusOne);
        PlusingProcess = lifePointsBeforeGain + PLUS;
        if (PlusingProcess>=99999){
            PlusingProcess = 99999;
        }
        // Each frame writes the animated integer as the life point text, the only place life
        // points are stored.
        ValueAnimator animator = ValueAnimator.ofInt(lifePointsBeforeGain,PlusingProcess);
        animator.setDuration(2100);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mainHealthOne.setText(animation.getAnimatedValue().toString());
            }
        });
        animator.start();
        animatorPlayerOne = animator;
    }

    /**
     * Counts player one down from the shown life points by the entry, floored at 0: 8000 minus
     * 1000 counts to 7000, while 800 minus 1000 stops at 0.
     */
    private void startCountAnimationMinusPlayerOne() {
        MINUSONE = Integer.parseInt(currentPoints);
        if (animatorPlayerOne != null && animatorPlayerOne.isRunning()) {
            animatorPlayerOne.end();
        }
        mainPlayerOneMinusOne = mainHealthOne.getText().toString();
        lifePointsBeforeLoss = Integer.parseInt(mainPlayerOneMinusOne);
        MinusingProcess = lifePointsBeforeLoss - MINUSONE;
        if (MinusingProcess<=0){
            MinusingProcess = 0;
        }
        FINALFINALRESULTMINUSONE = String.valueOf(MinusingProcess);
        ValueAnimator animator = ValueAnimator.ofInt(lifePointsBeforeLoss,MinusingProcess);
        animator.setDuration(1600);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mainHealthOne.setText(animation.getAnimatedValue().toString());
            }
        });
        animator.start();
        animatorPlayerOne = animator;
    }

    /**
     * Player two's loss count, with the same floor at 0 and the same ending of a running count
     * first; the target is a local variable here.
     */
    private void startCountAnimationMinusPlayerTwo() {
        MINUSONE = Integer.parseInt(currentPoints);
        if (animatorPlayerTwo != null && animatorPlayerTwo.isRunning()) {
            animatorPlayerTwo.end();
        }
        mainPlayerTwoMinusTwo = mainHealthTwo.getText().toString();
        lifePointsBeforeLoss = Integer.parseInt(mainPlayerTwoMinusTwo);
        int MinusingProcess = lifePointsBeforeLoss - MINUSONE;
        if (MinusingProcess<=0){
            MinusingProcess = 0;
        }
        FINALFINALRESULTMINUSONE = String.valueOf(MinusingProcess);
        ValueAnimator animator = ValueAnimator.ofInt(lifePointsBeforeLoss,MinusingProcess);
        animator.setDuration(1600);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mainHealthTwo.setText(animation.getAnimatedValue().toString());
            }
        });
        animator.start();
        animatorPlayerTwo = animator;
    }

    /**
     * Player two's gain count with the same 99999 cap; it runs 2000 ms, against 2100 ms for player
     * one.
     */
    private void startCountAnimationPlusPlayerTwo() {
        PLUS = Integer.parseInt(currentPoints);
        if (animatorPlayerTwo != null && animatorPlayerTwo.isRunning()) {
            animatorPlayerTwo.end();
        }
        mainPlayerTwoPlusTwo = mainHealthTwo.getText().toString();
        lifePointsBeforeGain = Integer.parseInt(mainPlayerTwoPlusTwo);
        int PlusingProcess = lifePointsBeforeGain + PLUS;
        if (PlusingProcess>=99999){
            PlusingProcess = 99999;
        }
        FINALFINALRESULTPLUSONE = String.valueOf(lifePointsBeforeGain);
        ValueAnimator animator = ValueAnimator.ofInt(lifePointsBeforeGain,PlusingProcess);
        animator.setDuration(2000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mainHealthTwo.setText(animation.getAnimatedValue().toString());
            }
        });
        animator.start();
        animatorPlayerTwo = animator;
    }


    /**
     * Counts player one's shown life points down to half, rounded down by integer division: 8000
     * goes to 4000, 1 goes to 0, and 0 stays at 0.
     */
    private void startCountAnimationHalfPlayerOne() {
        if (animatorPlayerOne != null && animatorPlayerOne.isRunning()) {
            animatorPlayerOne.end();
        }
        mainHealthPlayerOneHalfString = mainHealthOne.getText().toString();
        mainHealthPlayerOneHalfInt = Integer.parseInt(mainHealthPlayerOneHalfString);
        int HalfInt = mainHealthPlayerOneHalfInt/2;
        mainHealthPlayerOneHalfStringTwo = String.valueOf(mainHealthPlayerOneHalfInt);
        ValueAnimator animator = ValueAnimator.ofInt(mainHealthPlayerOneHalfInt,HalfInt);
        animator.setDuration(1700);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mainHealthOne.setText(animation.getAnimatedValue().toString());
            }
        });
        animator.start();
        animatorPlayerOne = animator;
    }

    private void startCountAnimationHalfPlayerTwo() {
        if (animatorPlayerTwo != null && animatorPlayerTwo.isRunning()) {
            animatorPlayerTwo.end();
        }
        mainHealthPlayerTwoHalfString = mainHealthTwo.getText().toString();
        mainHealthPlayerTwoHalfInt = Integer.parseInt(mainHealthPlayerTwoHalfString);
        int halfInt = mainHealthPlayerTwoHalfInt/2;
        mainHealthPlayerTwoHalfStringTwo = String.valueOf(mainHealthPlayerTwoHalfInt);
        // The text is set to the unhalved start value before the count begins from it down to
        // half, the same rounding as for player one.
        mainHealthTwo.setText(mainHealthPlayerTwoHalfStringTwo);
        ValueAnimator animator = ValueAnimator.ofInt(mainHealthPlayerTwoHalfInt,halfInt);
        animator.setDuration(1700);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mainHealthTwo.setText(animation.getAnimatedValue().toString());
            }
        });
        animator.start();
        animatorPlayerTwo = animator;
    }


}

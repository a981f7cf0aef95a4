package mideno.paradas_sitp;

/**
 * Holder of the activity for the zone listeners MainActivity$5$N and the *Listener classes.
 */
class MainActivity$5 {
    final MainActivity activity;
    final MainActivity this$0;

    MainActivity$5(MainActivity activity) {
        this.activity = activity;
        this.this$0 = activity;
    }
}

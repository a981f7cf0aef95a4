package mideno.paradas_sitp;

/**
 * Holder of the activity for the zone listeners MainActivity$5$N and the *Listener classes.
 */
class MainActivity$5 {
    /**
     * Set once. The nested listeners reach the activity through this field.
     */
    final MainActivity activity;

    MainActivity$5(MainActivity activity) {
        this.activity = activity;
    }
}

package mideno.paradas_sitp;

/**
 * Holder of the activity for the route key listeners MainActivity$4$1 to MainActivity$4$16.
 */
class MainActivity$4 {
    /**
     * Set once. The nested listeners reach the activity through this field.
     */
    final MainActivity activity;

    MainActivity$4(MainActivity activity) {
        this.activity = activity;
    }
}

package app.sync.store;

import com.milerix.app.box.Scramble;

/**
 * Supplies a scramble for the given type, preferring one already stored.
 */
public final class ScrambleLoader implements e3.c.a0.f {
    public final Integer scrambleType;
    public final int trainingType;

    public ScrambleLoader(Integer num, int i) {
        this.scrambleType = num;
        this.trainingType = i;
    }

    @Override
    public final Object apply(Object obj) {
        Integer num = this.scrambleType;
        int i = this.trainingType;
        h3.o.c.i.e((h3.i) obj, "it");
        ScrambleRepository scrambleRepository = ScrambleRepository.INSTANCE;
        Scramble findScramble = scrambleRepository.findScramble(num);
        e3.c.m observable;
        // A stored scramble is used directly, with its eigenvalues as the code. Only when none is
        // found is one loaded for trainingType and scrambleType.
        if (findScramble != null) {
            ScrambleRepository.scrambleBox.l(findScramble);
            h3.o.c.i.e(findScramble, "<this>");
            ScrambleModel scrambleModel = new ScrambleModel(findScramble.getScramble(), findScramble.getEigenvalues());
            observable = new e3.c.b0.e.e.d0<>(scrambleModel);
            h3.o.c.i.d(observable, "just(this)");
        } else {
            observable = scrambleRepository.loadScramble(i, num);
        }
        return observable;
    }
}

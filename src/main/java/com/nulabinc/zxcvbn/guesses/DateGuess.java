package com.nulabinc.zxcvbn.guesses;

import com.nulabinc.zxcvbn.Context;
import com.nulabinc.zxcvbn.Guess;
import com.nulabinc.zxcvbn.matchers.Keyboard;
import com.nulabinc.zxcvbn.matchers.Match;

import java.util.Collections;

public final class DateGuess extends BaseGuess {
    /**
     * This field shadows BaseGuess's own id, which is always 0 here; exec branches on this one.
     */
    public final int $r8$classId;

    public DateGuess(Context context, int classId) {
        super(context, 0);
        this.$r8$classId = classId;
    }

    @Override // com.nulabinc.zxcvbn.Guess
    public final double exec(Match match) {
        double shiftedMultiplier;
        int shiftedVariations = 0;
        switch (this.$r8$classId) {
            case 0:
                // Year distance counts as at least 20. A distance of 3 gives 365*20=7300, and a
                // non-empty separator makes it 29200.
                int dateGuesses = 365 * Math.max(Math.abs(match.year - Guess.REFERENCE_YEAR), 20);
                String separator = match.separator;
                return (separator == null || separator.isEmpty()) ? dateGuesses : dateGuesses * 4.0d;
            case 1:
                // 10^length is clamped to Double.MAX_VALUE when it overflows, with floors of 11
                // for one character and 51 for longer tokens.
                double d = Math.pow(10.0d, match.tokenLength());
                if (Double.isInfinite(d)) {
                    d = Double.MAX_VALUE;
                }
                return match.tokenLength() == 1 ? Math.max(d, 11.0d) : Math.max(d, 51.0d);
            case 2:
                return match.baseGuesses * match.repeatCount;
            default:
                // match.graph must be a key in keyboardMap, or the dereference below throws.
                Keyboard keyboard = (Keyboard) Collections.unmodifiableMap(((Context) this.context).keyboardMap).get(match.graph);
                int startingPositions = keyboard.startingPositions;
                double guesses = 0.0d;
                for (int length = 2; length <= match.tokenLength(); length++) {
                    int possibleTurns = Math.min(match.turns, length - 1);
                    for (int turns = 1; turns <= possibleTurns; turns++) {
                        // Sums C(length-1, turns-1) * startingPositions * averageDegree^turns over
                        // lengths 2 to token length.
                        guesses = (Math.pow(keyboard.averageDegree, turns) * (nCk(length - 1, turns - 1) * startingPositions)) + guesses;
                    }
                }
                Integer num = match.shiftedCount;
                if (num.intValue() > 0) {
                    int shifted = num.intValue();
                    int unshifted = match.tokenLength() - num.intValue();
                    // If every character is shifted, the factor is 2. Otherwise it is the sum of
                    // C(total, i) up to the smaller count, so 1 shifted of 4 gives C(4,1)=4.
                    if (shifted == 0 || unshifted == 0) {
                        shiftedMultiplier = 2.0d;
                    } else {
                        int limit = Math.min(shifted, unshifted);
                        for (int i = 1; i <= limit; i++) {
                            shiftedVariations += nCk(unshifted + shifted, i);
                        }
                        shiftedMultiplier = shiftedVariations;
                    }
                    guesses *= shiftedMultiplier;
                }
                return guesses;
        }
    }
}

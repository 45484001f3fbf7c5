/*
 * Returns the Random that randomHolder yields, fetched and cast on every getRandom call; Platform
 * picks this source only for version values below 34.
 */
package app.random;

import Q2.ThreadLocalHolder;

import a4.Intrinsics;

import java.util.Random;

public final class RandomProvider extends RandomSource {

    public final ThreadLocalHolder randomHolder  = new ThreadLocalHolder(1);


    @Override
    public final Random getRandom() {
        Object result = this.randomHolder.get();
        Intrinsics.e(result, "get(...)");
        return (Random) result;
    }


}

package com.galdavel.minimalrun;

/**
 * Archivo de constantes
 *
 */
public class GameConstants {

    /**
     * The class holds no constants, so instances carry no state.
     */
    public GameConstants() {
    }
}

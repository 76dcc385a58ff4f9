package com.galdavel.minimalrun;

/**
 * Archivo de constantes
 *
 */
public class GameConstants {
}

package com.dorlerel.ballistic.publicidad;

/**
 * Marca las pantallas que llevan publicidad. No declara miembros: nadie llama a ninguno.
 */
public interface AdMobInterface
{
}

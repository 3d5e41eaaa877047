package com.elsanor.mobifitnessdemo.event

/**
 * Asks every activity in the background to finish, leaving only the one on screen.
 */
class ClearTaskStackEvent

package com.elsanor.mobifitnessdemo.event

/**
 * Posted after the user has logged out.
 */
class UserLoggedOutEvent

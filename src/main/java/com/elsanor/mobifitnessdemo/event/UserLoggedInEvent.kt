package com.elsanor.mobifitnessdemo.event

/**
 * Posted after the user has logged in.
 */
class UserLoggedInEvent

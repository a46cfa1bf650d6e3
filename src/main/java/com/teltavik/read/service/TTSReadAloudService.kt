package com.teltavik.read.service

/** The read-aloud service that the reader's pause, resume and stop go to. */
class TTSReadAloudService : BaseReadAloudService()

// Firebase's executor qualifiers (annotations.concurrent Blocking, Lightweight, Background, UiThread) under R8's names
package app.di.annotations

annotation class BlockingAnnotation
annotation class LiteAnnotation
annotation class BackgroundAnnotation
annotation class UiAnnotation

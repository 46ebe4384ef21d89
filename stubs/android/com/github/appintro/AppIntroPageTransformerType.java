/*
 * Stand-in for AppIntro 6's page transformer choice (AppIntro is not served here).
 */
package com.github.appintro;

/**
 * Only Depth exists here, while AppIntro also offers Fade, Zoom and others.
 */
public enum AppIntroPageTransformerType {
    Depth
}

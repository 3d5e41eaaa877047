/*
 * Refreshes the franchise's settings and design scheme from the server and stores them in
 * FranchisePrefs. updateFranchiseSettings chains two requests: settings first, then the design
 * scheme. Each response is written to prefs only when it reports the resource as modified and
 * carries a result. The scheme is split into scheme properties, a screen scheme keyed by screen
 * id, and two colour palettes, with every colour string passing through parseColor. After both
 * requests, spellings read back from the prefs are handed to SpellingResHelper, and the Observable
 * emits true, or false for any error other than access denied.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import android.graphics.Color
import com.elsanor.mobifitnessdemo.android.integration.CrashReportingService
import com.elsanor.mobifitnessdemo.api.models.settings.FranchiseSettingsJson
import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.domain.model.dto.ColorSchemeDto
import com.elsanor.mobifitnessdemo.domain.model.dto.ComponentDto
import com.elsanor.mobifitnessdemo.domain.model.dto.DesignSchemeDto
import com.elsanor.mobifitnessdemo.domain.model.dto.ScreenDto
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.ComponentInfo
import com.elsanor.mobifitnessdemo.domain.model.entity.NavigationProperties
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.entity.ScreenInfo
import com.elsanor.mobifitnessdemo.domain.model.entity.ScreenScheme
import com.elsanor.mobifitnessdemo.domain.model.logic.FranchiseLogic
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.utils.ErrorUtils
import com.elsanor.mobifitnessdemo.utils.LogHelper
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class FranchiseLogicImpl(private val serverApi: ServerApi,
                         private val clubPrefs: ClubPrefs,
                         private val franchisePrefs: FranchisePrefs,
                         private val spellingResHelper: SpellingResHelper,
                         private val crashReportingService: CrashReportingService) : FranchiseLogic {

  override fun updateFranchiseSettings(): Observable<Boolean> {
    // Passes true when franchisePrefs holds no data yet and false otherwise, so the request
    // depends on whether anything has been stored before.
    return serverApi.getFranchiseSettings(!franchisePrefs.hasData())
        .doOnNext {
          LogHelper.d(TAG, "onReceive settings. ${it.isResourceModified}")
          val result = it.result
          // An unmodified response, or a modified one with a null result, leaves the stored
          // settings untouched.
          if (it.isResourceModified && result != null) {
            updateSettings(result)
          }
        }
        .flatMap {
          // The scheme request starts only after settings emit, so a failing settings request
          // skips it and goes straight to the error handler below.
          serverApi.getDesignScheme()
        }
        .doOnNext {
          LogHelper.d(TAG, "onReceive scheme. ${it.isResourceModified}")
          val result = it.result
          if (it.isResourceModified && result != null) {
            updateDesignScheme(result)
          }
        }
        .map { true }.onErrorResumeNext { if (ErrorUtils.isAccessDenied(it)) Observable.error<Boolean>(it) else Observable.just(false) }
        .doOnNext {
          // Runs for both true and false, so spellings are applied from whatever the prefs hold,
          // even when neither request succeeded.
          applySpellings()
        }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
  }

  /**
   * Stores scheme properties, then the screen scheme, then each palette, one prefs call per item.
   */
  private fun updateDesignScheme(dto: DesignSchemeDto) {
    val schemeProperties = createSchemeProperties(dto)
    franchisePrefs.updateSchemeProperties(schemeProperties)

    val screenScheme = createScreenScheme(dto.layout)
    franchisePrefs.updateScreenScheme(screenScheme)

    val palettes = createPalettes(dto.colors)
    LogHelper.d(TAG, "Scheme update. screens: ${screenScheme.screens.size}, palettes: ${palettes.size}")
    palettes.forEach { (key, palette) ->
      franchisePrefs.updateColorPalette(key, palette)
    }
  }

  /**
   * Builds exactly two palettes keyed "canvas" and "cards" from the matching sections, and both
   * share the top-level primary colour. Missing optional values fall back: backgroundCard to
   * background, activeItemBackground to buttons, activeItem to buttonsText and buttonsShadow to 0.
   * buttonIcon is taken from background.
   */
  private fun createPalettes(dto: ColorSchemeDto): Map<String, ColorPalette> {
    return listOf("canvas" to dto.canvas, "cards" to dto.cards).map { (key, data) ->
      val colorPalette = ColorPalette(
          primary = parseColor(dto.primary),
          background = parseColor(data.background),
          backgroundCard = parseColor(data.backgroundCard ?: data.background),
          separator = parseColor(data.separator),
          spacer = parseColor(data.spacer),
          textPrimary = parseColor(data.text),
          textSecondary = parseColor(data.textLight),
          textFade = parseColor(data.textFade),
          warning = parseColor(data.warning),
          link = parseColor(data.link),
          positive = parseColor(data.positive),
          h1 = parseColor(data.h1),
          h2 = parseColor(data.h2),
          buttonBackground = parseColor(data.buttons),
          buttonBorder = parseColor(data.buttonsBorder),
          buttonText = parseColor(data.buttonsText),
          buttonsShadow = data.buttonsShadow ?: 0,
          buttonIcon = parseColor(data.background),
          icon = parseColor(data.icons),
          sectionHeaderBackground = parseColor(data.sectionHeaderBackground),
          sectionText = parseColor(data.sectionText),
          activeItemBackground = parseColor(data.activeItemBackground ?: data.buttons),
          activeItem = parseColor(data.activeItem ?: data.buttonsText))
      key to colorPalette
    }.toMap()
  }

  private fun createScreenScheme(list: List<ScreenDto>): ScreenScheme {
    // associateBy keeps the last screen when two entries share an id, so a duplicate id replaces
    // the earlier screen.
    val screens = list.map {
      ScreenInfo(id = it.screen, design = it.design, components = createComponents(it.settings))
    }.associateBy { it.id }
    return ScreenScheme(screens)
  }

  private fun createComponents(list: List<ComponentDto>): List<ComponentInfo> {
    // Components keep the incoming list order, and sortOrder is only copied into order here. Null
    // parameters become an empty map.
    return list.map { ComponentInfo(id = it.component, variant = it.variant, order = it.sortOrder, parameters = it.parameters ?: emptyMap()) }
  }

  private fun createSchemeProperties(dto: DesignSchemeDto): SchemeProperties {
    // Missing values default to a radius of 0, a header variant of "main1" and a background type
    // of "color"; the left-menu colours go through parseColor like the palettes.
    return SchemeProperties(
        buttonsRadius = dto.properties.buttonsRadius ?: 0,
        navbarVariant = dto.colors.navbar.variant,
        navigationProperties = NavigationProperties(
            headerVariant = dto.colors.leftMenu.variant ?: "main1",
            backgroundType = dto.colors.leftMenu.backgroundType ?: "color",
            background = parseColor(dto.colors.leftMenu.background),
            icons = parseColor(dto.colors.leftMenu.icons),
            text = parseColor(dto.colors.leftMenu.text),
            separator = parseColor(dto.colors.leftMenu.separator),
            activeItem = parseColor(dto.colors.leftMenu.activeItemBackground),
            activeItemText = parseColor(dto.colors.leftMenu.activeItem),
            warning = parseColor(dto.colors.leftMenu.warning)))
  }

  /**
   * The !! turns a null string into a NullPointerException, so null and unparsable input such as
   * "#12" both end in the same fallback: the failure is reported and Color.BLACK is returned, and
   * one bad value never aborts the scheme update.
   */
  private fun parseColor(string: String?): Int {
    return try {
      Color.parseColor(string!!)
    } catch (e: NullPointerException) {
      logParseColorException(string, e)
      Color.BLACK
    } catch (e: IllegalArgumentException) {
      logParseColorException(string, e)
      Color.BLACK
    }
  }

  private fun logParseColorException(string: String?, e: Throwable) {
    // Wraps the original exception with the rejected string and the franchise id, so the report
    // shows which franchise sent the bad colour.
    crashReportingService.recordException(RuntimeException("Enable to parse Color: $string, when the App Scheme is persisted. Franchise ${franchisePrefs.id}", e))
  }

  private fun updateSettings(json: FranchiseSettingsJson) {
    franchisePrefs.update(json)
  }

  private fun applySpellings() {
    // Reads the three spellings from the prefs after any updates, so newly stored settings take
    // effect in the same call.
    spellingResHelper.setSpellings(clubSpelling = franchisePrefs.clubSpelling,
        trainerSpelling = franchisePrefs.trainerSpelling,
        classSpelling = franchisePrefs.classSpelling)
  }

  companion object {
    const val TAG = "FranchiseLogic"
  }
}

// Stand-in for the text style a Text takes under the readable name the app's Java pieces use (TextStyleValues.color): a plain value.
package app.text

class TextColor

package tr.com.cyvinia.mobileapp.utils.common;

import app.state.GenericContentCache;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommonValidators
{
  public static String transformPrimary(String value)
  {
    return GenericContentCache.getInstance().getLink(value);
  }
  
  public static String transformSecondary(String value)
  {
    return GenericContentCache.getInstance().getMessage(value);
  }
  
  /**
   * Returns the text after the first matched marker, up to the next #, &, ? or newline. Null,
   * blank or unmatched input gives null. A marker followed directly by ? gives an empty string.
   */
  public static String extractYoutubeVideoId(String url)
  {
    if ((url != null) && (url.trim().length() > 0))
    {
      Matcher matcher = Pattern.compile("(?<=watch\\?v=|/videos/|embed\\/|youtu.be\\/|\\/v\\/|\\/e\\/|watch\\?v%3D|watch\\?feature=player_embedded&v=|%2Fvideos%2F|embed%2F|youtu.be%2F|%2Fv%2F)[^#\\&\\?\\n]*").matcher(url);
      try
      {
        if (matcher.find()) {
          return matcher.group();
        }
      }
      catch (ArrayIndexOutOfBoundsException e)
      {
        e.printStackTrace();
      }
    }
    return null;
  }
  
  private static boolean hasElevenDigits(String value)
  {
    // Without extra flags, \d matches only ASCII digits, so toDigitArray yields 0 to 9. value must
    // not be null.
    return value.matches("\\d{11}");
  }
  
  /**
   * Requires eleven digits, a non-zero first digit, and digits ten and eleven equal to the
   * computed check digits. For example, 12345678950 passes.
   */
  public static boolean isValidIdentityNumber(String value)
  {
    if (hasElevenDigits(value))
    {
      int[] digits = toDigitArray(value);
      int[] checkDigits = computeCheckDigits(digits);
      if ((digits[0] != 0) && (digits[9] == checkDigits[0]) && (digits[10] == checkDigits[1])) {
        return true;
      }
    }
    return false;
  }
  
  private static int[] toDigitArray(String value)
  {
    int[] digits = new int[value.length()];
    for (int i = 0; i < value.length(); i++) {
      digits[i] = (value.charAt(i) - '0');
    }
    return digits;
  }
  
  // Sums the digits at even and odd positions of the first nine digits to derive the two check digits
  private static int[] computeCheckDigits(int[] digits)
  {
    int[] checkDigits = new int[2];
    int i = 0;
    int evenSum = 0;
    int oddSum = 0;
    while (i < 9)
    {
      if (i % 2 == 0) {
        evenSum += digits[i];
      } else {
        oddSum += digits[i];
      }
      i++;
    }
    // Java's % keeps the sign, so adding 10 brings a negative result back into 0..9: evenSum=1,
    // oddSum=9 gives -2, then 8. For 123456789, evenSum=25 and oddSum=20, so the first digit is 5
    // and the second is (25+20+5)%10=0.
    i = ((evenSum * 7 - oddSum) % 10 + 10) % 10;
    checkDigits[0] = i;
    checkDigits[1] = ((evenSum + oddSum + i) % 10);
    return checkDigits;
  }
}

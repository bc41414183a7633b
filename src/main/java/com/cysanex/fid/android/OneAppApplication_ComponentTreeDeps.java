package com.cysanex.fid.android;

import aggregateddeps.DepsOne;
import aggregateddeps.DepsTwo;
import aggregateddeps.DepsThree;
import aggregateddeps.DepsFour;
import aggregateddeps.DepsFive;
import aggregateddeps.DepsSix;
import aggregateddeps.DepsSeven;
import aggregateddeps.DepsEight;
import aggregateddeps.DepsNine;
import aggregateddeps.DepsTen;
import aggregateddeps.DepsEleven;
import aggregateddeps.DepsTwelve;
import aggregateddeps.FeedAdapter;
import aggregateddeps.DepsFourteen;
import aggregateddeps.ContentViewHolder;
import aggregateddeps.DepsSixteen;
import aggregateddeps.DepsSeventeen;
import aggregateddeps.DepsEighteen;
import aggregateddeps.DepsNineteen;
import aggregateddeps.DepsTwenty;
import aggregateddeps.DepsTwentyOne;
import aggregateddeps.DepsTwentyTwo;
import aggregateddeps.DepsTwentyThree;
import aggregateddeps.DepsTwentyFour;
import aggregateddeps.DepsTwentyFive;
import aggregateddeps.DepsTwentySix;
import aggregateddeps.DepsTwentySeven;
import aggregateddeps.DepsTwentyEight;
import aggregateddeps.DepsTwentyNine;
import aggregateddeps.DepsThirty;
import aggregateddeps.DepsThirtyOne;
import aggregateddeps.DepsThirtyTwo;
import aggregateddeps.DepsThirtyThree;
import aggregateddeps.DepsThirtyFour;
import aggregateddeps.DepsThirtyFive;
import aggregateddeps.DepsThirtySix;
import aggregateddeps.DepsThirtySeven;
import aggregateddeps.DepsThirtyEight;
import aggregateddeps.DepsThirtyNine;
import aggregateddeps.DepsForty;
import aggregateddeps.DepsFortyOne;
import aggregateddeps.DepsFortyTwo;
import aggregateddeps.DepsFortyThree;
import aggregateddeps.DepsFortyFour;
import aggregateddeps.DepsFortyFive;
import aggregateddeps.DepsFortySix;
import aggregateddeps.DepsFortySeven;
import aggregateddeps.DepsFortyEight;
import aggregateddeps.DepsFortyNine;
import aggregateddeps.DepsFifty;
import aggregateddeps.DepsFiftyOne;
import aggregateddeps.DepsFiftyTwo;
import aggregateddeps.DepsFiftyThree;
import aggregateddeps.DepsFiftyFour;
import aggregateddeps.DepsFiftyFive;
import aggregateddeps.DepsFiftySix;
import aggregateddeps.DepsFiftySeven;
import aggregateddeps.DepsFiftyEight;
import aggregateddeps.DepsFiftyNine;
import aggregateddeps.DepsSixty;
import aggregateddeps.DepsSixtyOne;
import aggregateddeps.DepsSixtyTwo;
import aggregateddeps.DepsSixtyThree;
import aggregateddeps.DepsSixtyFour;
import aggregateddeps.DepsSixtyFive;
import aggregateddeps.DepsSixtySix;
import aggregateddeps.DepsSixtySeven;
import aggregateddeps.DepsSixtyEight;
import aggregateddeps.DepsSixtyNine;
import aggregateddeps.DepsSeventy;
import aggregateddeps.DepsSeventyOne;
import aggregateddeps.DepsSeventyTwo;
import aggregateddeps.DepsSeventyThree;
import aggregateddeps.DepsSeventyFour;
import aggregateddeps.DepsSeventyFive;
import aggregateddeps.DepsSeventySix;
import aggregateddeps.DepsSeventySeven;
import aggregateddeps.DepsSeventyEight;
import aggregateddeps.DepsSeventyNine;
import aggregateddeps.DepsEighty;
import aggregateddeps.DepsEightyOne;
import aggregateddeps.DepsEightyTwo;
import aggregateddeps.DepsEightyThree;
import aggregateddeps.DepsEightyFour;
import aggregateddeps.DepsEightyFive;
import aggregateddeps.DepsEightySix;
import aggregateddeps.DepsEightySeven;
import aggregateddeps.DepsEightyEight;
import aggregateddeps.DepsEightyNine;
import aggregateddeps.DepsNinety;
import aggregateddeps.DepsNinetyOne;
import aggregateddeps.DepsNinetyTwo;
import aggregateddeps.DepsNinetyThree;
import aggregateddeps.DepsNinetyFour;
import aggregateddeps.DepsNinetyFive;
import aggregateddeps.DepsNinetySix;
import aggregateddeps.DepsNinetySeven;
import aggregateddeps.DepsNinetyEight;
import aggregateddeps.DepsNinetyNine;
import aggregateddeps.DepsOneHundred;
import aggregateddeps.DepsOneHundredOne;
import aggregateddeps.DepsOneHundredTwo;
import aggregateddeps.DepsOneHundredThree;
import aggregateddeps.DepsOneHundredFour;
import aggregateddeps.DepsOneHundredFive;
import aggregateddeps.DepsOneHundredSix;
import aggregateddeps.DepsOneHundredSeven;
import aggregateddeps.DepsOneHundredEight;
import aggregateddeps.DepsOneHundredNine;
import aggregateddeps.DepsOneHundredTen;
import aggregateddeps.DepsOneHundredEleven;
import aggregateddeps.DepsOneHundredTwelve;
import aggregateddeps.DepsOneHundredThirteen;
import aggregateddeps.DepsOneHundredFourteen;
import aggregateddeps.DepsOneHundredFifteen;
import aggregateddeps.DepsOneHundredSixteen;
import aggregateddeps.DepsOneHundredSeventeen;
import aggregateddeps.DepsOneHundredEighteen;
import aggregateddeps.DepsOneHundredNineteen;
import aggregateddeps.DepsOneHundredTwenty;
import aggregateddeps.DepsOneHundredTwentyOne;
import aggregateddeps.DepsOneHundredTwentyTwo;
import aggregateddeps.DepsOneHundredTwentyThree;
import aggregateddeps.DepsOneHundredTwentyFour;
import aggregateddeps.DepsOneHundredTwentyFive;
import aggregateddeps.DepsOneHundredTwentySix;
import aggregateddeps.DepsOneHundredTwentySeven;
import aggregateddeps.DepsOneHundredTwentyEight;
import aggregateddeps.DepsOneHundredTwentyNine;
import aggregateddeps.DepsOneHundredThirty;
import aggregateddeps.DepsOneHundredThirtyOne;
import aggregateddeps.DepsOneHundredThirtyTwo;
import aggregateddeps.DepsOneHundredThirtyThree;
import aggregateddeps.DepsOneHundredThirtyFour;
import aggregateddeps.DepsOneHundredThirtyFive;
import aggregateddeps.DepsOneHundredThirtySix;
import aggregateddeps.DepsOneHundredThirtySeven;
import aggregateddeps.DepsOneHundredThirtyEight;
import aggregateddeps.DepsOneHundredThirtyNine;
import aggregateddeps.DepsOneHundredForty;
import aggregateddeps.DepsOneHundredFortyOne;
import aggregateddeps.DepsOneHundredFortyTwo;
import aggregateddeps.DepsOneHundredFortyThree;
import aggregateddeps.DepsOneHundredFortyFour;
import aggregateddeps.DepsOneHundredFortyFive;
import aggregateddeps.DepsOneHundredFortySix;
import aggregateddeps.DepsOneHundredFortySeven;
import aggregateddeps.DepsOneHundredFortyEight;
import aggregateddeps.DepsOneHundredFortyNine;
import aggregateddeps.DepsOneHundredFifty;
import aggregateddeps.DepsOneHundredFiftyOne;
import aggregateddeps.DepsOneHundredFiftyTwo;
import aggregateddeps.DepsOneHundredFiftyThree;
import aggregateddeps.DepsOneHundredFiftyFour;
import aggregateddeps.DepsOneHundredFiftyFive;
import aggregateddeps.DepsOneHundredFiftySix;
import aggregateddeps.DepsOneHundredFiftySeven;
import aggregateddeps.DepsOneHundredFiftyEight;
import aggregateddeps.DepsOneHundredFiftyNine;
import aggregateddeps.DepsOneHundredSixty;
import aggregateddeps.DepsOneHundredSixtyOne;
import aggregateddeps.DepsOneHundredSixtyTwo;
import aggregateddeps.DepsOneHundredSixtyThree;
import aggregateddeps.DepsOneHundredSixtyFour;
import aggregateddeps.DepsOneHundredSixtyFive;
import aggregateddeps.DepsOneHundredSixtySix;
import aggregateddeps.DepsOneHundredSixtySeven;
import aggregateddeps.DepsOneHundredSixtyEight;
import aggregateddeps.DepsOneHundredSixtyNine;
import aggregateddeps.DepsOneHundredSeventy;
import aggregateddeps.DepsOneHundredSeventyOne;
import aggregateddeps.DepsOneHundredSeventyTwo;
import aggregateddeps.DepsOneHundredSeventyThree;
import aggregateddeps.DepsOneHundredSeventyFour;
import aggregateddeps.DepsOneHundredSeventyFive;
import aggregateddeps.DepsOneHundredSeventySix;
import aggregateddeps.DepsOneHundredSeventySeven;
import aggregateddeps.DepsOneHundredSeventyEight;
import aggregateddeps.DepsOneHundredSeventyNine;
import aggregateddeps.DepsOneHundredEighty;
import aggregateddeps.DepsOneHundredEightyOne;
import aggregateddeps.DepsOneHundredEightyTwo;
import aggregateddeps.DepsOneHundredEightyThree;
import aggregateddeps.DepsOneHundredEightyFour;
import aggregateddeps.DepsOneHundredEightyFive;
import aggregateddeps.DepsOneHundredEightySix;
import aggregateddeps.DepsOneHundredEightySeven;
import aggregateddeps.DepsOneHundredEightyEight;
import aggregateddeps.DepsOneHundredEightyNine;
import aggregateddeps.DepsOneHundredNinety;
import aggregateddeps.DepsOneHundredNinetyOne;
import aggregateddeps.DepsOneHundredNinetyTwo;
import aggregateddeps.DepsOneHundredNinetyThree;
import aggregateddeps.DepsOneHundredNinetyFour;
import aggregateddeps.DepsOneHundredNinetyFive;
import aggregateddeps.DepsOneHundredNinetySix;
import aggregateddeps.DepsOneHundredNinetySeven;
import aggregateddeps.DepsOneHundredNinetyEight;
import aggregateddeps.DepsOneHundredNinetyNine;
import aggregateddeps.DepsTwoHundred;
import aggregateddeps.DepsTwoHundredOne;
import aggregateddeps.DepsTwoHundredTwo;
import aggregateddeps.DepsTwoHundredThree;
import aggregateddeps.DepsTwoHundredFour;
import aggregateddeps.DepsTwoHundredFive;
import aggregateddeps.DepsTwoHundredSix;
import aggregateddeps.DepsTwoHundredSeven;
import aggregateddeps.DepsTwoHundredEight;
import aggregateddeps.DepsTwoHundredNine;
import aggregateddeps.DepsTwoHundredTen;
import aggregateddeps.DepsTwoHundredEleven;
import aggregateddeps.DepsTwoHundredTwelve;
import aggregateddeps.DepsTwoHundredThirteen;
import aggregateddeps.DepsTwoHundredFourteen;
import aggregateddeps.DepsTwoHundredFifteen;
import aggregateddeps.DepsTwoHundredSixteen;
import aggregateddeps.DepsTwoHundredSeventeen;
import aggregateddeps.DepsTwoHundredEighteen;
import aggregateddeps.DepsTwoHundredNineteen;
import aggregateddeps.DepsTwoHundredTwenty;
import aggregateddeps.DepsTwoHundredTwentyOne;
import aggregateddeps.DepsTwoHundredTwentyTwo;
import aggregateddeps.DepsTwoHundredTwentyThree;
import aggregateddeps.DepsTwoHundredTwentyFour;
import aggregateddeps.DepsTwoHundredTwentyFive;
import aggregateddeps.DepsTwoHundredTwentySix;
import aggregateddeps.DepsTwoHundredTwentySeven;
import aggregateddeps.DepsTwoHundredTwentyEight;
import aggregateddeps.DepsTwoHundredTwentyNine;
import aggregateddeps.DepsTwoHundredThirty;
import aggregateddeps.DepsTwoHundredThirtyOne;
import aggregateddeps.DepsTwoHundredThirtyTwo;
import aggregateddeps.DepsTwoHundredThirtyThree;
import aggregateddeps.DepsTwoHundredThirtyFour;
import aggregateddeps.DepsTwoHundredThirtyFive;
import aggregateddeps.DepsTwoHundredThirtySix;
import aggregateddeps.DepsTwoHundredThirtySeven;
import aggregateddeps.DepsTwoHundredThirtyEight;
import aggregateddeps.DepsTwoHundredThirtyNine;
import aggregateddeps.DepsTwoHundredForty;
import aggregateddeps.DepsTwoHundredFortyOne;
import aggregateddeps.DepsTwoHundredFortyTwo;
import aggregateddeps.DepsTwoHundredFortyThree;
import aggregateddeps.DepsTwoHundredFortyFour;
import aggregateddeps.DepsTwoHundredFortyFive;
import aggregateddeps.DepsTwoHundredFortySix;
import aggregateddeps.DepsTwoHundredFortySeven;
import aggregateddeps.DepsTwoHundredFortyEight;
import aggregateddeps.DepsTwoHundredFortyNine;
import aggregateddeps.DepsTwoHundredFifty;
import aggregateddeps.DepsTwoHundredFiftyOne;
import aggregateddeps.DepsTwoHundredFiftyTwo;
import aggregateddeps.DepsTwoHundredFiftyThree;
import aggregateddeps.DepsTwoHundredFiftyFour;
import aggregateddeps.DepsTwoHundredFiftyFive;
import aggregateddeps.DepsTwoHundredFiftySix;
import aggregateddeps.DepsTwoHundredFiftySeven;
import aggregateddeps.DepsTwoHundredFiftyEight;
import aggregateddeps.DepsTwoHundredFiftyNine;
import aggregateddeps.DepsTwoHundredSixty;
import aggregateddeps.DepsTwoHundredSixtyOne;
import aggregateddeps.DepsTwoHundredSixtyTwo;
import aggregateddeps.DepsTwoHundredSixtyThree;
import aggregateddeps.DepsTwoHundredSixtyFour;
import aggregateddeps.DepsTwoHundredSixtyFive;
import aggregateddeps.DepsTwoHundredSixtySix;
import aggregateddeps.DepsTwoHundredSixtySeven;
import aggregateddeps.DepsTwoHundredSixtyEight;
import aggregateddeps.DepsTwoHundredSixtyNine;
import aggregateddeps.DepsTwoHundredSeventy;
import aggregateddeps.DepsTwoHundredSeventyOne;
import aggregateddeps.DepsTwoHundredSeventyTwo;
import aggregateddeps.DepsTwoHundredSeventyThree;
import aggregateddeps.DepsTwoHundredSeventyFour;
import aggregateddeps.DepsTwoHundredSeventyFive;
import aggregateddeps.DepsTwoHundredSeventySix;
import aggregateddeps.DepsTwoHundredSeventySeven;
import aggregateddeps.DepsTwoHundredSeventyEight;
import aggregateddeps.DepsTwoHundredSeventyNine;
import aggregateddeps.DepsTwoHundredEighty;
import aggregateddeps.DepsTwoHundredEightyOne;
import aggregateddeps.DepsTwoHundredEightyTwo;
import aggregateddeps.DepsTwoHundredEightyThree;
import aggregateddeps.DepsTwoHundredEightyFour;
import aggregateddeps.DepsTwoHundredEightyFive;
import aggregateddeps.DepsTwoHundredEightySix;
import aggregateddeps.DepsTwoHundredEightySeven;
import aggregateddeps.DepsTwoHundredEightyEight;
import aggregateddeps.DepsTwoHundredEightyNine;
import aggregateddeps.DepsTwoHundredNinety;
import aggregateddeps.DepsTwoHundredNinetyOne;
import aggregateddeps.DepsTwoHundredNinetyTwo;
import aggregateddeps.DepsTwoHundredNinetyThree;
import aggregateddeps.DepsTwoHundredNinetyFour;
import aggregateddeps.DepsTwoHundredNinetyFive;
import aggregateddeps.DepsTwoHundredNinetySix;
import aggregateddeps.DepsTwoHundredNinetySeven;
import aggregateddeps.DepsTwoHundredNinetyEight;
import aggregateddeps.DepsTwoHundredNinetyNine;
import aggregateddeps.DepsThreeHundred;
import aggregateddeps.DepsThreeHundredOne;
import aggregateddeps.DepsThreeHundredTwo;
import aggregateddeps.DepsThreeHundredThree;
import aggregateddeps.DepsThreeHundredFour;
import aggregateddeps.DepsThreeHundredFive;
import aggregateddeps.DepsThreeHundredSix;
import aggregateddeps.DepsThreeHundredSeven;
import aggregateddeps.DepsThreeHundredEight;
import aggregateddeps.DepsThreeHundredNine;
import aggregateddeps.DepsThreeHundredTen;
import aggregateddeps.DepsThreeHundredEleven;
import aggregateddeps.DepsThreeHundredTwelve;
import aggregateddeps.DepsThreeHundredThirteen;
import aggregateddeps.DepsThreeHundredFourteen;
import aggregateddeps.DepsThreeHundredFifteen;
import aggregateddeps.DepsThreeHundredSixteen;
import aggregateddeps.DepsThreeHundredSeventeen;
import aggregateddeps.DepsThreeHundredEighteen;
import aggregateddeps.DepsThreeHundredNineteen;
import aggregateddeps.DepsThreeHundredTwenty;
import aggregateddeps.DepsThreeHundredTwentyOne;
import aggregateddeps.DepsThreeHundredTwentyTwo;
import aggregateddeps.DepsThreeHundredTwentyThree;
import aggregateddeps.DepsThreeHundredTwentyFour;
import aggregateddeps.DepsThreeHundredTwentyFive;
import aggregateddeps.DepsThreeHundredTwentySix;
import aggregateddeps.DepsThreeHundredTwentySeven;
import aggregateddeps.DepsThreeHundredTwentyEight;
import aggregateddeps.DepsThreeHundredTwentyNine;
import aggregateddeps.DepsThreeHundredThirty;
import aggregateddeps.DepsThreeHundredThirtyOne;
import aggregateddeps.DepsThreeHundredThirtyTwo;
import aggregateddeps.DepsThreeHundredThirtyThree;
import aggregateddeps.DepsThreeHundredThirtyFour;
import aggregateddeps.DepsThreeHundredThirtyFive;
import aggregateddeps.DepsThreeHundredThirtySix;
import aggregateddeps.DepsThreeHundredThirtySeven;
import aggregateddeps.DepsThreeHundredThirtyEight;
import aggregateddeps.DepsThreeHundredThirtyNine;
import aggregateddeps.DepsThreeHundredForty;
import aggregateddeps.DepsThreeHundredFortyOne;
import aggregateddeps.DepsThreeHundredFortyTwo;
import aggregateddeps.DepsThreeHundredFortyThree;
import aggregateddeps.DepsThreeHundredFortyFour;
import aggregateddeps.DepsThreeHundredFortyFive;
import aggregateddeps.DepsThreeHundredFortySix;
import aggregateddeps.DepsThreeHundredFortySeven;
import aggregateddeps.DepsThreeHundredFortyEight;
import aggregateddeps.DepsThreeHundredFortyNine;
import aggregateddeps.DepsThreeHundredFifty;
import aggregateddeps.DepsThreeHundredFiftyOne;
import aggregateddeps.DepsThreeHundredFiftyTwo;
import aggregateddeps.DepsThreeHundredFiftyThree;
import aggregateddeps.DepsThreeHundredFiftyFour;
import aggregateddeps.DepsThreeHundredFiftyFive;
import aggregateddeps.DepsThreeHundredFiftySix;
import aggregateddeps.DepsThreeHundredFiftySeven;
import aggregateddeps.DepsThreeHundredFiftyEight;
import aggregateddeps.DepsThreeHundredFiftyNine;
import aggregateddeps.DepsThreeHundredSixty;
import aggregateddeps.DepsThreeHundredSixtyOne;
import aggregateddeps.DepsThreeHundredSixtyTwo;
import aggregateddeps.DepsThreeHundredSixtyThree;
import aggregateddeps.DepsThreeHundredSixtyFour;
import aggregateddeps.DepsThreeHundredSixtyFive;
import aggregateddeps.DepsThreeHundredSixtySix;
import aggregateddeps.DepsThreeHundredSixtySeven;
import aggregateddeps.DepsThreeHundredSixtyEight;
import aggregateddeps.DepsThreeHundredSixtyNine;
import aggregateddeps.DepsThreeHundredSeventy;
import aggregateddeps.DepsThreeHundredSeventyOne;
import aggregateddeps.DepsThreeHundredSeventyTwo;
import aggregateddeps.DepsThreeHundredSeventyThree;
import aggregateddeps.DepsThreeHundredSeventyFour;
import aggregateddeps.DepsThreeHundredSeventyFive;
import aggregateddeps.DepsThreeHundredSeventySix;
import aggregateddeps.DepsThreeHundredSeventySeven;
import aggregateddeps.DepsThreeHundredSeventyEight;
import aggregateddeps.DepsThreeHundredSeventyNine;
import aggregateddeps.DepsThreeHundredEighty;
import aggregateddeps.DepsThreeHundredEightyOne;
import aggregateddeps.DepsThreeHundredEightyTwo;
import aggregateddeps.DepsThreeHundredEightyThree;
import aggregateddeps.DepsThreeHundredEightyFour;
import aggregateddeps.DepsThreeHundredEightyFive;
import aggregateddeps.DepsThreeHundredEightySix;
import aggregateddeps.DepsThreeHundredEightySeven;
import aggregateddeps.DepsThreeHundredEightyEight;
import aggregateddeps.DepsThreeHundredEightyNine;
import aggregateddeps.DepsThreeHundredNinety;
import aggregateddeps.DepsThreeHundredNinetyOne;
import aggregateddeps.DepsThreeHundredNinetyTwo;
import aggregateddeps.DepsThreeHundredNinetyThree;
import aggregateddeps.DepsThreeHundredNinetyFour;
import aggregateddeps.DepsThreeHundredNinetyFive;
import aggregateddeps.DepsThreeHundredNinetySix;
import aggregateddeps.DepsThreeHundredNinetySeven;
import aggregateddeps.DepsThreeHundredNinetyEight;
import aggregateddeps.DepsThreeHundredNinetyNine;
import aggregateddeps.DepsFourHundred;
import aggregateddeps.DepsFourHundredOne;
import aggregateddeps.DepsFourHundredTwo;
import aggregateddeps.DepsFourHundredThree;
import aggregateddeps.DepsFourHundredFour;
import aggregateddeps.DepsFourHundredFive;
import aggregateddeps.DepsFourHundredSix;
import aggregateddeps.DepsFourHundredSeven;
import aggregateddeps.DepsFourHundredEight;
import aggregateddeps.DepsFourHundredNine;
import aggregateddeps.DepsFourHundredTen;
import aggregateddeps.DepsFourHundredEleven;
import aggregateddeps.DepsFourHundredTwelve;
import aggregateddeps.DepsFourHundredThirteen;
import aggregateddeps.DepsFourHundredFourteen;
import aggregateddeps.DepsFourHundredFifteen;
import aggregateddeps.DepsFourHundredSixteen;
import aggregateddeps.DepsFourHundredSeventeen;
import aggregateddeps.DepsFourHundredEighteen;
import aggregateddeps.DepsFourHundredNineteen;
import aggregateddeps.DepsFourHundredTwenty;
import aggregateddeps.DepsFourHundredTwentyOne;
import aggregateddeps.DepsFourHundredTwentyTwo;
import aggregateddeps.DepsFourHundredTwentyThree;
import aggregateddeps.DepsFourHundredTwentyFour;
import aggregateddeps.DepsFourHundredTwentyFive;
import aggregateddeps.DepsFourHundredTwentySix;
import aggregateddeps.DepsFourHundredTwentySeven;
import aggregateddeps.DepsFourHundredTwentyEight;
import aggregateddeps.DepsFourHundredTwentyNine;
import aggregateddeps.DepsFourHundredThirty;
import aggregateddeps.DepsFourHundredThirtyOne;
import aggregateddeps.DepsFourHundredThirtyTwo;
import aggregateddeps.DepsFourHundredThirtyThree;
import aggregateddeps.DepsFourHundredThirtyFour;
import aggregateddeps.DepsFourHundredThirtyFive;
import aggregateddeps.DepsFourHundredThirtySix;
import aggregateddeps.DepsFourHundredThirtySeven;
import aggregateddeps.DepsFourHundredThirtyEight;
import aggregateddeps.DepsFourHundredThirtyNine;
import aggregateddeps.DepsFourHundredForty;
import aggregateddeps.DepsFourHundredFortyOne;
import aggregateddeps.DepsFourHundredFortyTwo;
import aggregateddeps.DepsFourHundredFortyThree;
import aggregateddeps.DepsFourHundredFortyFour;
import aggregateddeps.DepsFourHundredFortyFive;
import aggregateddeps.DepsFourHundredFortySix;
import aggregateddeps.DepsFourHundredFortySeven;
import aggregateddeps.DepsFourHundredFortyEight;
import aggregateddeps.DepsFourHundredFortyNine;
import aggregateddeps.DepsFourHundredFifty;
import aggregateddeps.DepsFourHundredFiftyOne;
import aggregateddeps.DepsFourHundredFiftyTwo;
import aggregateddeps.DepsFourHundredFiftyThree;
import aggregateddeps.DepsFourHundredFiftyFour;
import aggregateddeps.DepsFourHundredFiftyFive;
import aggregateddeps.DepsFourHundredFiftySix;
import aggregateddeps.DepsFourHundredFiftySeven;
import aggregateddeps.DepsFourHundredFiftyEight;
import aggregateddeps.DepsFourHundredFiftyNine;
import aggregateddeps.DepsFourHundredSixty;
import aggregateddeps.DepsFourHundredSixtyOne;
import aggregateddeps.DepsFourHundredSixtyTwo;
import aggregateddeps.DepsFourHundredSixtyThree;
import aggregateddeps.DepsFourHundredSixtyFour;
import aggregateddeps.DepsFourHundredSixtyFive;
import aggregateddeps.DepsFourHundredSixtySix;
import aggregateddeps.DepsFourHundredSixtySeven;
import aggregateddeps.DepsFourHundredSixtyEight;
import aggregateddeps.DepsFourHundredSixtyNine;
import aggregateddeps.DepsFourHundredSeventy;
import aggregateddeps.DepsFourHundredSeventyOne;
import aggregateddeps.DepsFourHundredSeventyTwo;
import aggregateddeps.DepsFourHundredSeventyThree;
import aggregateddeps.DepsFourHundredSeventyFour;
import aggregateddeps.DepsFourHundredSeventyFive;
import aggregateddeps.DepsFourHundredSeventySix;
import aggregateddeps.DepsFourHundredSeventySeven;
import aggregateddeps.DepsFourHundredSeventyEight;
import aggregateddeps.DepsFourHundredSeventyNine;
import aggregateddeps.DepsFourHundredEighty;
import aggregateddeps.DepsFourHundredEightyOne;
import aggregateddeps.DepsFourHundredEightyTwo;
import aggregateddeps.DepsFourHundredEightyThree;
import aggregateddeps.DepsFourHundredEightyFour;
import aggregateddeps.DepsFourHundredEightyFive;
import aggregatedroot.OneAppApplicationRootDeps;

// Aggregated dependencies, component definitions and root of the application's component tree.
@p00.a_2(aggregatedDeps = {DepsOne.class, DepsTwo.class, DepsThree.class, DepsFour.class, DepsFive.class,
        DepsSix.class, DepsSeven.class, DepsEight.class, DepsNine.class, DepsTen.class, DepsEleven.class,
        DepsTwelve.class, FeedAdapter.class, DepsFourteen.class, ContentViewHolder.class, DepsSixteen.class,
        DepsSeventeen.class, DepsEighteen.class, DepsNineteen.class, DepsTwenty.class, DepsTwentyOne.class,
        DepsTwentyTwo.class, DepsTwentyThree.class, DepsTwentyFour.class, DepsTwentyFive.class, DepsTwentySix.class,
        DepsTwentySeven.class, DepsTwentyEight.class, DepsTwentyNine.class, DepsThirty.class, DepsThirtyOne.class,
        DepsThirtyTwo.class, DepsThirtyThree.class, DepsThirtyFour.class, DepsThirtyFive.class, DepsThirtySix.class,
        DepsThirtySeven.class, DepsThirtyEight.class, DepsThirtyNine.class, DepsForty.class, DepsFortyOne.class,
        DepsFortyTwo.class, DepsFortyThree.class, DepsFortyFour.class, DepsFortyFive.class, DepsFortySix.class,
        DepsFortySeven.class, DepsFortyEight.class, DepsFortyNine.class, DepsFifty.class, DepsFiftyOne.class,
        DepsFiftyTwo.class, DepsFiftyThree.class, DepsFiftyFour.class, DepsFiftyFive.class, DepsFiftySix.class,
        DepsFiftySeven.class, DepsFiftyEight.class, DepsFiftyNine.class, DepsSixty.class, DepsSixtyOne.class,
        DepsSixtyTwo.class, DepsSixtyThree.class, DepsSixtyFour.class, DepsSixtyFive.class, DepsSixtySix.class,
        DepsSixtySeven.class, DepsSixtyEight.class, DepsSixtyNine.class, DepsSeventy.class, DepsSeventyOne.class,
        DepsSeventyTwo.class, DepsSeventyThree.class, DepsSeventyFour.class, DepsSeventyFive.class,
        DepsSeventySix.class, DepsSeventySeven.class, DepsSeventyEight.class, DepsSeventyNine.class,
        DepsEighty.class, DepsEightyOne.class, DepsEightyTwo.class, DepsEightyThree.class, DepsEightyFour.class,
        DepsEightyFive.class, DepsEightySix.class, DepsEightySeven.class, DepsEightyEight.class,
        DepsEightyNine.class, DepsNinety.class, DepsNinetyOne.class, DepsNinetyTwo.class, DepsNinetyThree.class,
        DepsNinetyFour.class, DepsNinetyFive.class, DepsNinetySix.class, DepsNinetySeven.class,
        DepsNinetyEight.class, DepsNinetyNine.class, DepsOneHundred.class, DepsOneHundredOne.class,
        DepsOneHundredTwo.class, DepsOneHundredThree.class, DepsOneHundredFour.class, DepsOneHundredFive.class,
        DepsOneHundredSix.class, DepsOneHundredSeven.class, DepsOneHundredEight.class, DepsOneHundredNine.class,
        DepsOneHundredTen.class, DepsOneHundredEleven.class, DepsOneHundredTwelve.class,
        DepsOneHundredThirteen.class, DepsOneHundredFourteen.class, DepsOneHundredFifteen.class,
        DepsOneHundredSixteen.class, DepsOneHundredSeventeen.class, DepsOneHundredEighteen.class,
        DepsOneHundredNineteen.class, DepsOneHundredTwenty.class, DepsOneHundredTwentyOne.class,
        DepsOneHundredTwentyTwo.class, DepsOneHundredTwentyThree.class, DepsOneHundredTwentyFour.class,
        DepsOneHundredTwentyFive.class, DepsOneHundredTwentySix.class, DepsOneHundredTwentySeven.class,
        DepsOneHundredTwentyEight.class, DepsOneHundredTwentyNine.class, DepsOneHundredThirty.class,
        DepsOneHundredThirtyOne.class, DepsOneHundredThirtyTwo.class, DepsOneHundredThirtyThree.class,
        DepsOneHundredThirtyFour.class, DepsOneHundredThirtyFive.class, DepsOneHundredThirtySix.class,
        DepsOneHundredThirtySeven.class, DepsOneHundredThirtyEight.class, DepsOneHundredThirtyNine.class,
        DepsOneHundredForty.class, DepsOneHundredFortyOne.class, DepsOneHundredFortyTwo.class,
        DepsOneHundredFortyThree.class, DepsOneHundredFortyFour.class, DepsOneHundredFortyFive.class,
        DepsOneHundredFortySix.class, DepsOneHundredFortySeven.class, DepsOneHundredFortyEight.class,
        DepsOneHundredFortyNine.class, DepsOneHundredFifty.class, DepsOneHundredFiftyOne.class,
        DepsOneHundredFiftyTwo.class, DepsOneHundredFiftyThree.class, DepsOneHundredFiftyFour.class,
        DepsOneHundredFiftyFive.class, DepsOneHundredFiftySix.class, DepsOneHundredFiftySeven.class,
        DepsOneHundredFiftyEight.class, DepsOneHundredFiftyNine.class, DepsOneHundredSixty.class,
        DepsOneHundredSixtyOne.class, DepsOneHundredSixtyTwo.class, DepsOneHundredSixtyThree.class,
        DepsOneHundredSixtyFour.class, DepsOneHundredSixtyFive.class, DepsOneHundredSixtySix.class,
        DepsOneHundredSixtySeven.class, DepsOneHundredSixtyEight.class, DepsOneHundredSixtyNine.class,
        DepsOneHundredSeventy.class, DepsOneHundredSeventyOne.class, DepsOneHundredSeventyTwo.class,
        DepsOneHundredSeventyThree.class, DepsOneHundredSeventyFour.class, DepsOneHundredSeventyFive.class,
        DepsOneHundredSeventySix.class, DepsOneHundredSeventySeven.class, DepsOneHundredSeventyEight.class,
        DepsOneHundredSeventyNine.class, DepsOneHundredEighty.class, DepsOneHundredEightyOne.class,
        DepsOneHundredEightyTwo.class, DepsOneHundredEightyThree.class, DepsOneHundredEightyFour.class,
        DepsOneHundredEightyFive.class, DepsOneHundredEightySix.class, DepsOneHundredEightySeven.class,
        DepsOneHundredEightyEight.class, DepsOneHundredEightyNine.class, DepsOneHundredNinety.class,
        DepsOneHundredNinetyOne.class, DepsOneHundredNinetyTwo.class, DepsOneHundredNinetyThree.class,
        DepsOneHundredNinetyFour.class, DepsOneHundredNinetyFive.class, DepsOneHundredNinetySix.class,
        DepsOneHundredNinetySeven.class, DepsOneHundredNinetyEight.class, DepsOneHundredNinetyNine.class,
        DepsTwoHundred.class, DepsTwoHundredOne.class, DepsTwoHundredTwo.class, DepsTwoHundredThree.class,
        DepsTwoHundredFour.class, DepsTwoHundredFive.class, DepsTwoHundredSix.class, DepsTwoHundredSeven.class,
        DepsTwoHundredEight.class, DepsTwoHundredNine.class, DepsTwoHundredTen.class, DepsTwoHundredEleven.class,
        DepsTwoHundredTwelve.class, DepsTwoHundredThirteen.class, DepsTwoHundredFourteen.class,
        DepsTwoHundredFifteen.class, DepsTwoHundredSixteen.class, DepsTwoHundredSeventeen.class,
        DepsTwoHundredEighteen.class, DepsTwoHundredNineteen.class, DepsTwoHundredTwenty.class,
        DepsTwoHundredTwentyOne.class, DepsTwoHundredTwentyTwo.class, DepsTwoHundredTwentyThree.class,
        DepsTwoHundredTwentyFour.class, DepsTwoHundredTwentyFive.class, DepsTwoHundredTwentySix.class,
        DepsTwoHundredTwentySeven.class, DepsTwoHundredTwentyEight.class, DepsTwoHundredTwentyNine.class,
        DepsTwoHundredThirty.class, DepsTwoHundredThirtyOne.class, DepsTwoHundredThirtyTwo.class,
        DepsTwoHundredThirtyThree.class, DepsTwoHundredThirtyFour.class, DepsTwoHundredThirtyFive.class,
        DepsTwoHundredThirtySix.class, DepsTwoHundredThirtySeven.class, DepsTwoHundredThirtyEight.class,
        DepsTwoHundredThirtyNine.class, DepsTwoHundredForty.class, DepsTwoHundredFortyOne.class,
        DepsTwoHundredFortyTwo.class, DepsTwoHundredFortyThree.class, DepsTwoHundredFortyFour.class,
        DepsTwoHundredFortyFive.class, DepsTwoHundredFortySix.class, DepsTwoHundredFortySeven.class,
        DepsTwoHundredFortyEight.class, DepsTwoHundredFortyNine.class, DepsTwoHundredFifty.class,
        DepsTwoHundredFiftyOne.class, DepsTwoHundredFiftyTwo.class, DepsTwoHundredFiftyThree.class,
        DepsTwoHundredFiftyFour.class, DepsTwoHundredFiftyFive.class, DepsTwoHundredFiftySix.class,
        DepsTwoHundredFiftySeven.class, DepsTwoHundredFiftyEight.class, DepsTwoHundredFiftyNine.class,
        DepsTwoHundredSixty.class, DepsTwoHundredSixtyOne.class, DepsTwoHundredSixtyTwo.class,
        DepsTwoHundredSixtyThree.class, DepsTwoHundredSixtyFour.class, DepsTwoHundredSixtyFive.class,
        DepsTwoHundredSixtySix.class, DepsTwoHundredSixtySeven.class, DepsTwoHundredSixtyEight.class,
        DepsTwoHundredSixtyNine.class, DepsTwoHundredSeventy.class, DepsTwoHundredSeventyOne.class,
        DepsTwoHundredSeventyTwo.class, DepsTwoHundredSeventyThree.class, DepsTwoHundredSeventyFour.class,
        DepsTwoHundredSeventyFive.class, DepsTwoHundredSeventySix.class, DepsTwoHundredSeventySeven.class,
        DepsTwoHundredSeventyEight.class, DepsTwoHundredSeventyNine.class, DepsTwoHundredEighty.class,
        DepsTwoHundredEightyOne.class, DepsTwoHundredEightyTwo.class, DepsTwoHundredEightyThree.class,
        DepsTwoHundredEightyFour.class, DepsTwoHundredEightyFive.class, DepsTwoHundredEightySix.class,
        DepsTwoHundredEightySeven.class, DepsTwoHundredEightyEight.class, DepsTwoHundredEightyNine.class,
        DepsTwoHundredNinety.class, DepsTwoHundredNinetyOne.class, DepsTwoHundredNinetyTwo.class,
        DepsTwoHundredNinetyThree.class, DepsTwoHundredNinetyFour.class, DepsTwoHundredNinetyFive.class,
        DepsTwoHundredNinetySix.class, DepsTwoHundredNinetySeven.class, DepsTwoHundredNinetyEight.class,
        DepsTwoHundredNinetyNine.class, DepsThreeHundred.class, DepsThreeHundredOne.class,
        DepsThreeHundredTwo.class, DepsThreeHundredThree.class, DepsThreeHundredFour.class,
        DepsThreeHundredFive.class, DepsThreeHundredSix.class, DepsThreeHundredSeven.class,
        DepsThreeHundredEight.class, DepsThreeHundredNine.class, DepsThreeHundredTen.class,
        DepsThreeHundredEleven.class, DepsThreeHundredTwelve.class, DepsThreeHundredThirteen.class,
        DepsThreeHundredFourteen.class, DepsThreeHundredFifteen.class, DepsThreeHundredSixteen.class,
        DepsThreeHundredSeventeen.class, DepsThreeHundredEighteen.class, DepsThreeHundredNineteen.class,
        DepsThreeHundredTwenty.class, DepsThreeHundredTwentyOne.class, DepsThreeHundredTwentyTwo.class,
        DepsThreeHundredTwentyThree.class, DepsThreeHundredTwentyFour.class, DepsThreeHundredTwentyFive.class,
        DepsThreeHundredTwentySix.class, DepsThreeHundredTwentySeven.class, DepsThreeHundredTwentyEight.class,
        DepsThreeHundredTwentyNine.class, DepsThreeHundredThirty.class, DepsThreeHundredThirtyOne.class,
        DepsThreeHundredThirtyTwo.class, DepsThreeHundredThirtyThree.class, DepsThreeHundredThirtyFour.class,
        DepsThreeHundredThirtyFive.class, DepsThreeHundredThirtySix.class, DepsThreeHundredThirtySeven.class,
        DepsThreeHundredThirtyEight.class, DepsThreeHundredThirtyNine.class, DepsThreeHundredForty.class,
        DepsThreeHundredFortyOne.class, DepsThreeHundredFortyTwo.class, DepsThreeHundredFortyThree.class,
        DepsThreeHundredFortyFour.class, DepsThreeHundredFortyFive.class, DepsThreeHundredFortySix.class,
        DepsThreeHundredFortySeven.class, DepsThreeHundredFortyEight.class, DepsThreeHundredFortyNine.class,
        DepsThreeHundredFifty.class, DepsThreeHundredFiftyOne.class, DepsThreeHundredFiftyTwo.class,
        DepsThreeHundredFiftyThree.class, DepsThreeHundredFiftyFour.class, DepsThreeHundredFiftyFive.class,
        DepsThreeHundredFiftySix.class, DepsThreeHundredFiftySeven.class, DepsThreeHundredFiftyEight.class,
        DepsThreeHundredFiftyNine.class, DepsThreeHundredSixty.class, DepsThreeHundredSixtyOne.class,
        DepsThreeHundredSixtyTwo.class, DepsThreeHundredSixtyThree.class, DepsThreeHundredSixtyFour.class,
        DepsThreeHundredSixtyFive.class, DepsThreeHundredSixtySix.class, DepsThreeHundredSixtySeven.class,
        DepsThreeHundredSixtyEight.class, DepsThreeHundredSixtyNine.class, DepsThreeHundredSeventy.class,
        DepsThreeHundredSeventyOne.class, DepsThreeHundredSeventyTwo.class, DepsThreeHundredSeventyThree.class,
        DepsThreeHundredSeventyFour.class, DepsThreeHundredSeventyFive.class, DepsThreeHundredSeventySix.class,
        DepsThreeHundredSeventySeven.class, DepsThreeHundredSeventyEight.class,
        DepsThreeHundredSeventyNine.class, DepsThreeHundredEighty.class, DepsThreeHundredEightyOne.class,
        DepsThreeHundredEightyTwo.class, DepsThreeHundredEightyThree.class, DepsThreeHundredEightyFour.class,
        DepsThreeHundredEightyFive.class, DepsThreeHundredEightySix.class, DepsThreeHundredEightySeven.class,
        DepsThreeHundredEightyEight.class, DepsThreeHundredEightyNine.class, DepsThreeHundredNinety.class,
        DepsThreeHundredNinetyOne.class, DepsThreeHundredNinetyTwo.class, DepsThreeHundredNinetyThree.class,
        DepsThreeHundredNinetyFour.class, DepsThreeHundredNinetyFive.class, DepsThreeHundredNinetySix.class,
        DepsThreeHundredNinetySeven.class, DepsThreeHundredNinetyEight.class, DepsThreeHundredNinetyNine.class,
        DepsFourHundred.class, DepsFourHundredOne.class, DepsFourHundredTwo.class, DepsFourHundredThree.class,
        DepsFourHundredFour.class, DepsFourHundredFive.class, DepsFourHundredSix.class,
        DepsFourHundredSeven.class, DepsFourHundredEight.class, DepsFourHundredNine.class,
        DepsFourHundredTen.class, DepsFourHundredEleven.class, DepsFourHundredTwelve.class,
        DepsFourHundredThirteen.class, DepsFourHundredFourteen.class, DepsFourHundredFifteen.class,
        DepsFourHundredSixteen.class, DepsFourHundredSeventeen.class, DepsFourHundredEighteen.class,
        DepsFourHundredNineteen.class, DepsFourHundredTwenty.class, DepsFourHundredTwentyOne.class,
        DepsFourHundredTwentyTwo.class, DepsFourHundredTwentyThree.class, DepsFourHundredTwentyFour.class,
        DepsFourHundredTwentyFive.class, DepsFourHundredTwentySix.class, DepsFourHundredTwentySeven.class,
        DepsFourHundredTwentyEight.class, DepsFourHundredTwentyNine.class, DepsFourHundredThirty.class,
        DepsFourHundredThirtyOne.class, DepsFourHundredThirtyTwo.class, DepsFourHundredThirtyThree.class,
        DepsFourHundredThirtyFour.class, DepsFourHundredThirtyFive.class, DepsFourHundredThirtySix.class,
        DepsFourHundredThirtySeven.class, DepsFourHundredThirtyEight.class, DepsFourHundredThirtyNine.class,
        DepsFourHundredForty.class, DepsFourHundredFortyOne.class, DepsFourHundredFortyTwo.class,
        DepsFourHundredFortyThree.class, DepsFourHundredFortyFour.class, DepsFourHundredFortyFive.class,
        DepsFourHundredFortySix.class, DepsFourHundredFortySeven.class, DepsFourHundredFortyEight.class,
        DepsFourHundredFortyNine.class, DepsFourHundredFifty.class, DepsFourHundredFiftyOne.class,
        DepsFourHundredFiftyTwo.class, DepsFourHundredFiftyThree.class, DepsFourHundredFiftyFour.class,
        DepsFourHundredFiftyFive.class, DepsFourHundredFiftySix.class, DepsFourHundredFiftySeven.class,
        DepsFourHundredFiftyEight.class, DepsFourHundredFiftyNine.class, DepsFourHundredSixty.class,
        DepsFourHundredSixtyOne.class, DepsFourHundredSixtyTwo.class, DepsFourHundredSixtyThree.class,
        DepsFourHundredSixtyFour.class, DepsFourHundredSixtyFive.class, DepsFourHundredSixtySix.class,
        DepsFourHundredSixtySeven.class, DepsFourHundredSixtyEight.class, DepsFourHundredSixtyNine.class,
        DepsFourHundredSeventy.class, DepsFourHundredSeventyOne.class, DepsFourHundredSeventyTwo.class,
        DepsFourHundredSeventyThree.class, DepsFourHundredSeventyFour.class, DepsFourHundredSeventyFive.class,
        DepsFourHundredSeventySix.class, DepsFourHundredSeventySeven.class, DepsFourHundredSeventyEight.class,
        DepsFourHundredSeventyNine.class, DepsFourHundredEighty.class, DepsFourHundredEightyOne.class,
        DepsFourHundredEightyTwo.class, DepsFourHundredEightyThree.class, DepsFourHundredEightyFour.class,
        DepsFourHundredEightyFive.class}, defineComponentDeps = {w00.a_2.class,
        w00.b_2.class, w00.c_2.class, w00.d_2.class, w00.e_2.class, w00.f_2.class, w00.g_2.class, w00.h_2.class,
        w00.i_2.class, w00.j_2.class, w00.k_2.class, w00.l_2.class, w00.m_2.class, w00.n_2.class, w00.o_2.class},
        rootDeps = OneAppApplicationRootDeps.class)
public final class OneAppApplication_ComponentTreeDeps {
}
